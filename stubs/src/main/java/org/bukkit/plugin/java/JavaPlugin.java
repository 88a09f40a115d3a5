// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Scanner;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.*;

public class JavaPlugin {
	final File file = new File(Bukkit.getServer().dataFolder, "config.yml");
	FileConfiguration config;

	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	public Server getServer() { return Bukkit.getServer(); }
	InputStream defaults() { return getClass().getResourceAsStream("/config.yml"); }

	public FileConfiguration getConfig() {
		if (config == null) try {
			config = new FileConfiguration();
			config.values.putAll(new Yaml().load(defaults()));
			// File values replace default keys at the top level only; Bukkit keeps defaults as a
			// separate fallback section.
			if (file.exists()) config.values.putAll(new Yaml().load(new FileInputStream(file)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return config;
	}

	public void saveDefaultConfig() { if (!file.exists()) write(new Scanner(defaults(), "UTF-8").useDelimiter("\\A").next()); }
	public void saveConfig() { write(new Yaml().dump(getConfig().values)); }

	void write(String text) {
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), text.getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
