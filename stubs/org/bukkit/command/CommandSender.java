// Stand-in for the Bukkit server API, which no registry here serves: the console or a player; prints each message it gets as [NAME] message.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	
	private final String name;
	public final List<String> messages = new ArrayList<>();
	
	public CommandSender(String name) {this.name = name;}
	
	public String getName() {return name;}
	
	public void sendMessage(String message) {
		messages.add(message);
		print(message);
	}
	
	protected void print(String line) {
		System.out.println("[" + name + "] " + line);
	}
	
}
