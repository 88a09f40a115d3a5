// Bukkit API and Minecraft server stand-in.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.*;

public class Server {
	final BukkitScheduler scheduler = new BukkitScheduler();
	final PluginManager pluginManager = new PluginManager();
	final CommandSender console = new CommandSender("server");
	final Map<String, Player> players = new LinkedHashMap<>();
	final Map<?, ?> commands;
	public final File dataFolder;
	final JavaPlugin plugin;
	boolean running = true;

	public Server(File plugins) throws Exception {
		Bukkit.server = this;
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		dataFolder = new File(plugins, (String) description.get("name"));
		// Loads and enables only the one plugin named by plugin.yml, where a Bukkit server loads
		// every plugin in the folder.
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		do {
			Thread.sleep(50);
			while (in.ready()) server.run(in.readLine());
		} while (server.tick(1));
	}

	public boolean tick(int ticks) {
		for (int i = 0; i < ticks && running; i++) scheduler.tick();
		return running;
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" ");
		Player player = players.get(words[1]);
		switch (words[0]) {
		case "join":
			players.put(words[1], player = new Player(words[1]));
			pluginManager.callEvent(new PlayerJoinEvent(player));
			break;
		case "move":
			player.teleport(new Location(player.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			break;
		case "health":
			player.setHealth(Double.parseDouble(words[2]));
			break;
		case "cmd":
			if (commands.containsKey(words[2])) plugin.onCommand(player == null ? console : player, new Command(words[2]), words[2], Arrays.copyOfRange(words, 3, words.length));
			else console.sendMessage("Unknown command: " + words[2]);
			break;
		case "chest":
			player.openInventory(new Inventory(27, "Chest"));
			break;
		case "click":
			InventoryClickEvent click = new InventoryClickEvent(player.open);
			pluginManager.callEvent(click);
			console.sendMessage(words[1] + " click cancelled: " + click.isCancelled());
			break;
		case "die":
			pluginManager.callEvent(new PlayerDeathEvent(player));
		}
	}

	public BukkitScheduler getScheduler() { return scheduler; }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Ignores owner, which Bukkit records as the inventory's holder.
	 */
	public Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }
}
