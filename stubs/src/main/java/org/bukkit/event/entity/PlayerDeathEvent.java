// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class PlayerDeathEvent {
	final Player player;

	public PlayerDeathEvent(Player player) { this.player = player; }
	public Player getEntity() { return player; }
}
