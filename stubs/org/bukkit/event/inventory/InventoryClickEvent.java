// Stand-in for the Bukkit server API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	private final Player whoClicked;
	private final Inventory inventory;
	private final int slot;
	private final ClickType click;
	private boolean cancelled;
	public InventoryClickEvent(Player whoClicked, Inventory inventory, int slot, ClickType click) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.slot = slot;
		this.click = click;
	}
	public Player getWhoClicked() {return whoClicked;}
	/**
	 * Always the open inventory, whereas Bukkit returns the clicked top or bottom one, or null
	 * outside the window.
	 */
	public Inventory getClickedInventory() {return inventory;}
	public ItemStack getCurrentItem() {return inventory.getItem(slot);}
	public ClickType getClick() {return click;}
	public boolean isCancelled() {return cancelled;}
	public void setCancelled(boolean cancelled) {this.cancelled = cancelled;}
}
