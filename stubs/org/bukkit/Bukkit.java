// Stand-in for the Bukkit server API: the server's static entry point.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static final List<Player> players = new ArrayList<>();
	static final Map<String, PluginCommand> commands = new HashMap<>();
	static PluginManager pluginManager;
	private static final CommandSender console = new CommandSender("CONSOLE");
	public static PluginManager getPluginManager() {return pluginManager;}
	public static PluginCommand getPluginCommand(String name) {return commands.get(name);}
	public static CommandSender getConsoleSender() {return console;}
	public static List<Player> getOnlinePlayers() {return players;}
	public static Inventory createInventory(Object owner, int size, String title) {return new Inventory(size, title);}
	/**
	 * Matches only the whole name, ignoring case; Bukkit also falls back to a player whose name
	 * starts with it.
	 */
	public static Player getPlayer(String name) {
		for(Player p : players)
			if(p.getName().equalsIgnoreCase(name))
				return p;
		return null;
	}
	public static Player getPlayer(UUID uuid) {
		for(Player p : players)
			if(p.getUniqueId().equals(uuid))
				return p;
		return null;
	}
}
