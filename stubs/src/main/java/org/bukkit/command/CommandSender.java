// Bukkit API stand-in.
package org.bukkit.command;

public class CommandSender {
	protected final String name;

	public CommandSender(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Prints to stdout instead of delivering the message.
	 */
	public void sendMessage(String message) { print(": " + message); }
	protected void print(String line) { System.out.println((name + line).replaceAll("\u00a7.", "")); }
}
