// Bukkit API stand-in.
package org.bukkit.command;

public class Command {
	final String name;

	public Command(String name) { this.name = name; }
	public String getName() { return name; }
}
