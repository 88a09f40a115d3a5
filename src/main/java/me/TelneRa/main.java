/*
 * Runs a lobby, countdown and "first death wins" round on a Bukkit server, sharing its state
 * through a few instance fields. A lobby task counts online players and sets partidaempezada once
 * the count equals "Min Players". That flag starts a countdown task that lowers tiempo every 29
 * ticks and, at 1, teleports everyone to the stored game location. While tiempo stays at 1, a heal
 * task tops players up. Commands record spawn and game coordinates in the config, and the death
 * handler ends the round and shuts the server down.
 */
package me.TelneRa;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class main extends JavaPlugin implements Listener {

	/**
	 * Set by the lobby task and cleared by the first death; the countdown, heal task and death
	 * handler all do nothing while it is false.
	 */
	boolean partidaempezada = false;
	boolean mantenimiento = false;
	/**
	 * Used both as the menu title and, in alclicar, as the string that identifies that menu.
	 */
	String menumantenimiento = ChatColor.RED + " █ " + "maintenance" + " █";
	int personas;
	int tarealobby;
	int tareacuenta;
	int tareacura;
	/**
	 * Countdown value loaded from "Wait time"; it is decremented down to 1 and then left there, so
	 * a value of 1 means the game is running.
	 */
	int tiempo = getConfig().getInt("Wait time");
	
	public void onEnable() {
		saveDefaultConfig();
		FileConfiguration config = getConfig();
		Bukkit.getPluginManager().registerEvents(this, this);
		
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "======================================");
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "             [INFO]");
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_AQUA + "  ## Dumb ways to die Started ##");
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_AQUA + "      [Plugin by: Sample Dev]");
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage("  https://sample-dev.example/");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "======================================");
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage(" ");
		
		BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
		
		tareacura = scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
			
			@Override
			public void run() {
				// Healing needs both the round flag and a finished countdown, so it runs only
				// after players reach the game location.
				if (partidaempezada) {
					if (tiempo == 1) {
						for(Player p : getServer().getOnlinePlayers()) {
							// Players below 1 health are left alone, and a heal that would pass 20
							// is skipped instead of clamped: at 19 health, 20.5 is over 20, so
							// nothing changes, while at 18.5 health it heals to exactly 20.
							if (p.getHealth() < 1D) {
								
							}else if (p.getHealth()+1.5D > 20D) {
								
							}else {
								p.setHealth(p.getHealth()+1.5D);
							}
						}
					}
				}
			}
		}, 0L,5L);
		
		tareacuenta = scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				
				if (partidaempezada) {
					// Maintenance freezes the countdown because tiempo is not decremented on this
					// branch.
					if (mantenimiento) {
						for(Player p : getServer().getOnlinePlayers()) {
							ActionBarUtil.sendActionBarMessage(p, ChatColor.DARK_RED + "" + ChatColor.BOLD + "El servidor está en mantenimiento y/o construcción");
						}
					}else if (tiempo == 1) {
						for(Player p : getServer().getOnlinePlayers()) {
							p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 100, 19);
							p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 100, 19);
							p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 100, 19);
							p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 100, 19);
							p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 100, 19);
							ActionBarUtil.sendActionBarMessage(p, ChatColor.DARK_RED + "" + ChatColor.BOLD + "the game has started!!!");
							
							// Only x, y and z are stored, so the destination uses whatever world
							// the player is currently in.
							Location newloc = new Location(p.getWorld(),config.getDouble("GameLocationx"),config.getDouble("GameLocationy"),config.getDouble("GameLocationz"));
							p.teleport(newloc);
							// Stops the countdown so the start sounds and teleport run once;
							// tiempo stays at 1 for the heal task.
							scheduler.cancelTask(tareacuenta);
						}
					}else {
						// With "Wait time" at 5, successive runs show 4, 3, 2 and 1, and the run
						// after that takes the start branch.
						tiempo--;
						for(Player p : getServer().getOnlinePlayers()) {
							ActionBarUtil.sendActionBarMessage(p, ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "The game will start in: " + tiempo);
							p.playSound(p.getLocation(), Sound.BLOCK_LAVA_POP, 100, 19);
						}
					}
				}
			}
		}, 0L,29L);
		
		tarealobby = scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				// The count is taken before the loop, so every player in one run sees the same
				// number.
				personas = Bukkit.getOnlinePlayers().size();
				for(Player p : getServer().getOnlinePlayers()) {
					if (mantenimiento) {
						ActionBarUtil.sendActionBarMessage(p, ChatColor.DARK_RED + "" + ChatColor.BOLD + "El servidor está en mantenimiento y/o construcción");
					}else if (partidaempezada) {
						scheduler.cancelTask(tarealobby);
					}else {
						// The round starts only when the count equals the minimum exactly. With
						// "Min Players" at 4 and three online, players are told 3 of 4; when the
						// fourth joins, the next run sets the flag.
						if (personas == config.getInt("Min Players")) {
							partidaempezada = true;
						}
						if (personas < config.getInt("Min Players")) {
							ActionBarUtil.sendActionBarMessage(p, ChatColor.GREEN + "" + ChatColor.BOLD + "There are " + personas + " players. " + config.getInt("Min Players") + " are needed to start");
						}
					}
				}				
			}
		}, 0L,0L);
		
		
		
	}
	
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args){
		
		// Console senders get false because every command here reads the sender's location or
		// opens an inventory for them.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		// The command names are checked with separate ifs, and any command that reaches the end
		// returns true.
		if(cmd.getName().equalsIgnoreCase("spawn")){
			FileConfiguration config = getConfig();
			config.set("SpawnLocationx" , p.getLocation().getX());
			config.set("SpawnLocationy" , p.getLocation().getY());
			config.set("SpawnLocationz" , p.getLocation().getZ());
			saveConfig();
			p.sendMessage(ChatColor.GREEN + "Spawn defined");
		}
		
		if(cmd.getName().equalsIgnoreCase("gamespawn")){
			FileConfiguration config = getConfig();
			config.set("GameLocationx" , p.getLocation().getX());
			config.set("GameLocationy" , p.getLocation().getY());
			config.set("GameLocationz" , p.getLocation().getZ());
			saveConfig();
			p.sendMessage(ChatColor.GREEN + "Game location defined");
		}
		
		if(cmd.getName().equalsIgnoreCase("maintenance")) {
			// A size of 27 gives three rows, and slot 13 is the centre. The click handler cancels
			// clicks in this menu, so items here cannot be taken.
			Inventory menu = Bukkit.getServer().createInventory(p,27,menumantenimiento);
			ItemStack item = new ItemStack(Material.APPLE);
			ItemMeta meta = item.getItemMeta();
			// The menu is built and opened only while no spawn x coordinate is saved; otherwise
			// the command does nothing visible.
			if (getConfig().get("SpawnLocationx") == null) {
				meta.setDisplayName(ChatColor.DARK_AQUA+"▒ " + "no defined spawns"+" ▒");
				ArrayList<String> lore = new ArrayList<String>();
				lore.add(ChatColor.RED + "use /spawn and /gamespawn to define");
				meta.setLore(lore);
				meta.addEnchant(Enchantment.FIRE_ASPECT, 1, false);
				item.setItemMeta(meta);
				menu.setItem(13, item);
				p.openInventory(menu);
			}
		}
		// Toggles the flag; both repeating tasks check it on their next run.
		if(cmd.getName().equalsIgnoreCase("maintenanceturn")) {
			if (mantenimiento) {
				mantenimiento = false;
				p.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD+ "maintenance turned off");
			}else if (mantenimiento == false) {
				mantenimiento = true;
				p.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD+ "maintenance turned on");
			}
		}
		return true;
		
		
	}
	
	
	@EventHandler
	public void alentrar(PlayerJoinEvent e) {
		FileConfiguration config = getConfig();
		Player p = e.getPlayer();
		// Every join sends the player to the saved spawn coordinates in their current world.
		Location newloc = new Location(p.getWorld(),config.getDouble("SpawnLocationx"),config.getDouble("SpawnLocationy"),config.getDouble("SpawnLocationz"));
		e.getPlayer().teleport(newloc);
		p.playEffect(p.getLocation(), Effect.RECORD_PLAY, Material.getMaterial(2257).getId());
		
		
	}
	
	@EventHandler
	public void alclicar(InventoryClickEvent e) {
		// Matching is by title only, so any inventory that shows this exact title has its clicks
		// cancelled.
		if (e.getInventory().getTitle().equals(menumantenimiento)){
			e.setCancelled(true);
		}
		
	}
	// The first player to die wins; the server shuts down afterwards.
	@EventHandler
	public void almorir(PlayerDeathEvent e) {
		// Only the first death after the round starts counts, because the flag is cleared right
		// away and later deaths return here.
		if (!partidaempezada) {
			return;
		}
		partidaempezada = false;
		Player p = e.getEntity();
		Bukkit.broadcastMessage(ChatColor.RED + p.getName() + " won the game!!");
		// A delay of 80 ticks is four seconds at the normal 20 ticks per second, which leaves the
		// win message on screen before shutdown.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			
			@Override
			public void run() {
				Bukkit.shutdown();
			}
		}, 80L);
	}
		
}
