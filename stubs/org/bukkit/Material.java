// Stand-in for the Bukkit server API, which no registry here serves: item types.
package org.bukkit;

public enum Material {
	AIR, SKULL_ITEM
}
