/*
 * Stores reports in reports.yml under Reports.<id>, each as one string
 * "name#uuid#reason#reporterName#reporterUuid#flag". The flag starts false and becomes true once
 * an admin deletes the report in the GUI. saveReport appends records with ids counting up from 1.
 * getReportInfo turns an open record into a player head for the GUI and returns null for a closed
 * one. The constructor creates the file if it is missing and caches it in cfg, which saveReport
 * reloads before writing.
 */
package de.prirorel.report;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class ReportUtil {
	
	private File reports = new File(Main.getInstance().getDataFolder() + "/reports.yml");
	private FileConfiguration cfg;
	
	public ReportUtil() {
		if(!reports.exists()) {
			try {
				reports.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		cfg = YamlConfiguration.loadConfiguration(reports);
	}
	
	/*
	 * 
	 * Get the ID of a report so that there are no empty IDs
	 * 
	 */
	
	private int getNextUnUsedId() {
		try {
			// Records are only flagged and never removed, so with ids 1..n in use the next id is
			// n+1. A missing Reports section makes getConfigurationSection return null, and the
			// caught exception yields 1.
			Set<String> keys = cfg.getConfigurationSection("Reports").getKeys(true);
			return keys.size()+1;
		} catch (NullPointerException e) {
			return 1;
		}
	}

	public int getHighestId() {
		try {
			// This is the same count as getNextUnUsedId without the +1, so it gives 0 before any
			// report exists.
			Set<String> keys = cfg.getConfigurationSection("Reports").getKeys(true);
			return keys.size();
		} catch (NullPointerException e) {
			return 0;
		}
	}
	
	/*
	 * 
	 * save the report to a YML file
	 * 
	 */
	
	public void saveReport(Player target, String reason, Player reporter) {
		String name = target.getName();
		UUID uuid = target.getUniqueId();
		
		String nameReporter = reporter.getName();
		UUID uuidReporter = reporter.getUniqueId();
		
		String toSave = name + "#" + uuid + "#" + reason + "#" + nameReporter + "#" + uuidReporter + "#" + false;
		
		// reload so reports marked as deleted in the GUI are not overwritten
		cfg = YamlConfiguration.loadConfiguration(reports);
		
		int id = getNextUnUsedId();
		
		cfg.set("Reports." + id, toSave);
		
		try {
			cfg.save(reports);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/*
	 * 
	 * Get all the information of a report
	 * 
	 */
	
	
	public ItemStack getReportInfo(int id) {
		File dataFile = new File(Main.getInstance().getDataFolder() + "/reports.yml");
		// The record is read fresh from disk rather than from the cached cfg, so flags set by the
		// GUI are seen.
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(dataFile);
		
		String data = cfg.getString("Reports." + id);
		
		String nameReported = data.split("#")[0];
		String uuidReported = data.split("#")[1];
		// A reason may hold "#" itself, so it is all between the UUID and the last three fields.
		String reason = data.split("#", 3)[2].replaceAll("(#[^#]*){3}$", "");
		String[] fields = data.split("#");
		String nameReporter = fields[fields.length - 3];
		String uuidReporter = fields[fields.length - 2];
		Boolean dealtWith = Boolean.valueOf(fields[fields.length - 1]);
		
		// Boolean.valueOf is true only for "true", ignoring case, so any other last field counts
		// as an open report.
		if(!dealtWith) {
			ItemStack s = new ItemStack(Material.SKULL_ITEM, 1 , (short) 3);
			SkullMeta m = (SkullMeta) s.getItemMeta();
			
			m.setOwner(nameReported);
			m.setDisplayName("§7Report ID: §c§l" + id + " §r§8(§c" + nameReported + "§8)");
			
			List<String> lore = new ArrayList<>();
			
			lore.add("§7Reported Player: §c" + nameReported);
			lore.add("§7Reported UUID: §c" + uuidReported);
			lore.add("§8===================================");
			lore.add("§7Reason: §c" + reason );
			lore.add("§8===================================");
			lore.add("§7Reported by Player: §c" + nameReporter );
			lore.add("§7Reported by UUID: §c" + uuidReporter );
			lore.add("§8===================================");
			lore.add("§8LeftClick to §cdelete");
			lore.add("§8RightClick to §cwarp");
			
			m.setLore(lore);
			
			s.setItemMeta(m);
			
			return s;
		} else
			return null;

	}

	
}
