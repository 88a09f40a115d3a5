// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	RED('c'), YELLOW('e'), DARK_AQUA('3'), DARK_RED('4'), GREEN('a'), BOLD('l');

	final char code;

	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
}
