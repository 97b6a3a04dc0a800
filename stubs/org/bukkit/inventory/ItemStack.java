// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	private final Material type;
	private ItemMeta meta;
	/**
	 * Amount and damage are ignored.
	 */
	public ItemStack(Material type, int amount, short damage) {this.type = type;}
	public Material getType() {return type;}
	public void setItemMeta(ItemMeta meta) {this.meta = meta;}
	public ItemMeta getItemMeta() {
		if(meta == null)
			meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
		return meta;
	}
}
