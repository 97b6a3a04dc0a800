// Stand-in for the Bukkit server API.
package org.bukkit.event.inventory;

/**
 * Only two values here; Bukkit also has shift, middle, number-key and other clicks, and counts
 * shift-left as a left click.
 */
public enum ClickType {
	LEFT, RIGHT;
	public boolean isLeftClick() {return this == LEFT;}
	public boolean isRightClick() {return this == RIGHT;}
}
