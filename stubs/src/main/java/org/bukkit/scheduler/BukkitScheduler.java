// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.*;

public class BukkitScheduler {
	final List<Runnable> tasks = new ArrayList<>();
	final List<long[]> times = new ArrayList<>();
	long now;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		times.add(new long[] { now + delay, Math.max(1, period) });
		tasks.add(task);
		return tasks.size() - 1;
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { return scheduleSyncRepeatingTask(plugin, task, delay, Long.MAX_VALUE); }

	/**
	 * An id never returned here throws IndexOutOfBoundsException, while Bukkit ignores unknown
	 * ids.
	 */
	public void cancelTask(int id) { tasks.set(id, null); }

	public void tick() {
		for (int id = 0; id < tasks.size(); id++) {
			long[] time = times.get(id);
			if (tasks.get(id) != null && now >= time[0] && (now - time[0]) % time[1] == 0) tasks.get(id).run();
		}
		now++;
	}
}
