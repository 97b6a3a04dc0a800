// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.configuration.file.*;

public class JavaPlugin {
	public File dataFolder;
	private FileConfiguration config;
	public void onEnable() {}
	public File getDataFolder() {return dataFolder;}
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if(file.exists())
			return;
		dataFolder.mkdirs();
		try(InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	/**
	 * Loads without the jar's config.yml as defaults, which Bukkit's getConfig attaches.
	 */
	public FileConfiguration getConfig() {
		if(config == null)
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}
}
