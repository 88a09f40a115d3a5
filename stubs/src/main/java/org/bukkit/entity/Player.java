// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.*;

public class Player extends CommandSender {
	double health = 20;
	Location location = new Location(new World(), 0, 64, 0);
	public Inventory open = new Inventory(36, "inventory");
	String actionBar;

	public Player(String name) { super(name); }
	public double getHealth() { return health; }
	public void setHealth(double health) { print(" health: " + (this.health = health)); }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public void teleport(Location location) { print(" teleport: " + (this.location = location)); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { print(" sound: " + sound); }
	public void playEffect(Location location, Effect effect, int data) { print(" effect: " + effect + " " + data); }
	public void openInventory(Inventory inventory) { print(" inventory: " + (open = inventory)); }
	public Player spigot() { return this; }

	public void sendMessage(ChatMessageType type, BaseComponent... components) {
		String text = BaseComponent.toLegacyText(components);
		// Repeats of the last action bar text are dropped here; Bukkit sends every one.
		if (!text.equals(actionBar)) print(" actionbar: " + (actionBar = text));
	}
}
