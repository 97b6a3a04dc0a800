// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String title;
	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}
	public String getTitle() {return title;}
	public int getSize() {return items.length;}
	public ItemStack getItem(int slot) {return items[slot];}
	/**
	 * When every slot is full the item is silently dropped, while Bukkit's addItem returns the
	 * leftovers in a map.
	 */
	public void addItem(ItemStack item) {
		for(int i = 0; i < items.length; i++) {
			if(items[i] == null) {
				items[i] = item;
				return;
			}
		}
	}
}
