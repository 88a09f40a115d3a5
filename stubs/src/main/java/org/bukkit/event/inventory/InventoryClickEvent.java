// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.*;

public class InventoryClickEvent {
	final Inventory inventory;
	boolean cancelled;

	public InventoryClickEvent(Inventory inventory) { this.inventory = inventory; }
	public Inventory getInventory() { return inventory; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
