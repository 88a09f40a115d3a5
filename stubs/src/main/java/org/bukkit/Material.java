// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	APPLE(260), MUSIC_DISC_13(2257);

	final int id;

	Material(int id) { this.id = id; }
	public int getId() { return id; }

	public static Material getMaterial(int id) {
		for (Material material : values()) if (material.id == id) return material;
		return null;
	}
}
