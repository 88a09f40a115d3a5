// Bukkit API stand-in.
package org.bukkit;

public enum Effect { RECORD_PLAY }
