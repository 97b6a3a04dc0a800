// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends CommandSender {
	private final UUID uuid;
	private final List<String> permissions;
	private Location location;
	private Inventory openInventory;
	public Player(String name, Location location, String... permissions) {
		super(name);
		this.uuid = UUID.randomUUID();
		this.location = location;
		this.permissions = Arrays.asList(permissions);
	}
	public UUID getUniqueId() {return uuid;}
	public boolean hasPermission(String permission) {return permissions.contains(permission);}
	public Location getLocation() {return location;}
	/**
	 * Null when nothing is open, where Bukkit returns a view of the player's own inventory.
	 */
	public Inventory getOpenInventory() {return openInventory;}
	public void teleport(Location location) {
		this.location = location;
		print("teleported to " + location);
	}
	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		print("opened " + inventory.getTitle());
		for(int i = 0; i < inventory.getSize(); i++) {
			ItemStack item = inventory.getItem(i);
			if(item != null)
				print(i + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
		}
	}
	public void closeInventory() {
		openInventory = null;
		print("closed the inventory");
	}
}
