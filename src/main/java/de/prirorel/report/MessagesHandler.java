/*
 * Loads the chat messages from config.yml once, at construction, into static fields that the
 * command and GUI code read.
 */
package de.prirorel.report;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class MessagesHandler{
	
	private File configFile = new File(Main.getInstance().getDataFolder() + "/config.yml");
	private FileConfiguration cfg;
	public static String pr = "§8[§cReport§8] §7» ";
	public static String bePlayer, wrongUsage, playerNotOnline, succesfullReport, newReport;
	
	public MessagesHandler() {
		// The bundled default config is written only when no config.yml exists yet.
		if(!configFile.exists()) {
			Main.getInstance().saveDefaultConfig();
		}
		
		cfg = Main.getInstance().getConfig();
		
		// Only these two get the prefix and colour translation here; the other three keep their
		// %target% placeholder, which ReportCommand replaces before translating.
		bePlayer = pr + ChatColor.translateAlternateColorCodes('&', cfg.getString("MustBePlayer"));
		wrongUsage = pr + ChatColor.translateAlternateColorCodes('&', cfg.getString("WrongCommandUsageAsPlayer"));
		playerNotOnline = cfg.getString("PlayerNotOnline");
		succesfullReport = cfg.getString("SuccesfullyReported");
		newReport = cfg.getString("AdminNewReport");
		
	}
	
}
