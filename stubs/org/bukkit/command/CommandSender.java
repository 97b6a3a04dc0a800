// Stand-in for the Bukkit server API: the console or a player, printing what it gets as [NAME] line.
package org.bukkit.command;

import java.util.*;

/**
 * A class that stores every message it gets, where Bukkit's CommandSender is an interface that
 * keeps none.
 */
public class CommandSender {
	private final String name;
	public final List<String> messages = new ArrayList<>();
	public CommandSender(String name) {this.name = name;}
	public String getName() {return name;}
	public void sendMessage(String message) {
		messages.add(message);
		print(message);
	}
	protected void print(String line) {System.out.println("[" + name + "] " + line);}
}
