// Stand-in for the Bukkit server API, which no registry here serves: a command that a sender typed.
package org.bukkit.command;

public class Command {
}
