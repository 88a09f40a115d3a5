// Bukkit API stand-in.
package org.bukkit.inventory;

public class Inventory {
	final ItemStack[] items;
	final String title;

	public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
	public String getTitle() { return title; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	public String toString() {
		String text = title + " " + items.length;
		for (int slot = 0; slot < items.length; slot++) if (items[slot] != null) text += " " + slot + "=" + items[slot];
		return text;
	}
}
