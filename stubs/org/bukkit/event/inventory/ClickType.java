// Stand-in for the Bukkit server API, which no registry here serves: how a slot was clicked.
package org.bukkit.event.inventory;

public enum ClickType {
	LEFT, RIGHT;
	
	public boolean isLeftClick() {return this == LEFT;}
	public boolean isRightClick() {return this == RIGHT;}
}
