// Stand-in for the Bukkit server API, which no registry here serves: a head's meta, with the player whose skin it shows.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	
	private String owner;
	
	public void setOwner(String owner) {this.owner = owner;}
	
}
