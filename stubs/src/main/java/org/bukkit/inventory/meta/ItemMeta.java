// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.*;

public class ItemMeta {
	String name;
	List<String> lore;
	final Map<Enchantment, Integer> enchants = new HashMap<>();

	public void setDisplayName(String name) { this.name = name; }
	public void setLore(List<String> lore) { this.lore = lore; }
	/**
	 * Stores any level, ignoring the flag Bukkit uses to cap levels.
	 */
	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { enchants.put(enchantment, level); }
	public String toString() { return name + " " + lore + " " + enchants; }
}
