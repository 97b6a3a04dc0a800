// Stand-in for the Bukkit server: loads a plugin as the server does and, as a console, takes typed player actions.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private static int joined;
	public static void load(ClassLoader loader, File serverFolder) throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Bukkit.players.clear();
		Bukkit.commands.clear();
		Bukkit.pluginManager = new PluginManager();
		// A plugin.yml without a commands section fails here, while a real server accepts it.
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet())
			Bukkit.commands.put(name.toString(), new PluginCommand());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(serverFolder, "plugins/" + yml.get("name"));
		// Only onEnable is called; a real server calls onLoad first.
		plugin.onEnable();
	}
	public static Player join(String name, String... permissions) {
		// Players appear ten blocks apart along x at height 64 rather than at a world spawn.
		Player p = new Player(name, new Location(10 * ++joined, 64, 0), permissions);
		Bukkit.players.add(p);
		return p;
	}
	public static void quit(Player p) {Bukkit.players.remove(p);}
	public static InventoryClickEvent click(Player p, int slot, ClickType click) throws ReflectiveOperationException {
		InventoryClickEvent e = new InventoryClickEvent(p, p.getOpenInventory(), slot, click);
		Bukkit.getPluginManager().callEvent(e);
		return e;
	}
	private static Player online(String name) {
		return Objects.requireNonNull(Bukkit.getPlayer(name), name + " is not online");
	}
	public static void main(String[] args) throws Exception {
		load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader()), new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			try {
				if(w[0].equals("join"))
					join(w[1], Arrays.copyOfRange(w, 2, w.length));
				else if(w[0].equals("quit"))
					quit(online(w[1]));
				else if(w[1].equals("click"))
					click(online(w[0]), Integer.parseInt(w[2]), ClickType.valueOf(w[3].toUpperCase()));
				else if(w[1].startsWith("/"))
					Bukkit.getPluginCommand(w[1].substring(1)).execute(w[0].equals("console") ? Bukkit.getConsoleSender() : online(w[0]),
							w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
				else
					throw new IllegalArgumentException(line);
			} catch (RuntimeException e) {
				System.out.println("Usage: join NAME [PERMISSION...] | quit NAME | NAME /COMMAND [ARGS...] | NAME click SLOT left|right (" + e + ")");
			}
		}
	}
}
