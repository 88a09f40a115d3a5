// Bukkit API stand-in.
package org.bukkit;

public class Location {
	final World world;
	final double x, y, z;

	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	/**
	 * Prints just "x y z", unlike Bukkit's Location{world=...} form.
	 */
	public String toString() { return x + " " + y + " " + z; }
}
