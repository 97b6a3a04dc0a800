/*
 * Handles clicks in the report GUI, which it recognises by the exact title that ReportCommand
 * gives it. A left click on a head marks that report as done in reports.yml. A right click
 * teleports the clicker to the reported player. The constructor registers the listener through
 * Main.getInstance(), so Main must have stored its instance first.
 */
package de.prirorel.report;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class GuiHandler implements Listener{
	
	public GuiHandler() {
		Bukkit.getPluginManager().registerEvents(this, Main.getInstance());
	}
	
	
	@EventHandler
	public void handleGui(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		if(e.getClickedInventory() == null)
			return;
		
		if(e.getClickedInventory().getTitle().equals("§c§lReports")) {
			if(e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
				if(e.getCurrentItem().getType() == Material.SKULL_ITEM) {
					if(e.getClick().isLeftClick()) {
						// The display name is "§7Report ID: §c§l<id> §r§8(...)". For id 7,
						// splitting on spaces gives "§c§l7" at index 2, and substring(4) drops the
						// four colour characters to leave "7".
						String idCode = e.getCurrentItem().getItemMeta().getDisplayName().split(" ")[2].substring(4);
						int id = Integer.parseInt(idCode);
						
						File dataFile = new File(Main.getInstance().getDataFolder() + "/reports.yml");
						FileConfiguration cfg = YamlConfiguration.loadConfiguration(dataFile);
						
						String report = cfg.getString("Reports." + id);
						// The anchored regex changes only the final flag field, so a reason that
						// contains "false" is left as it is.
						cfg.set("Reports." + id, report.replaceAll("false$", "true"));
						
						try {
							cfg.save(dataFile);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						
						p.sendMessage(MessagesHandler.pr + "§7You deleted the report §c" + id);
						p.closeInventory();
						
					} else if(e.getClick().isRightClick()) {
						List<String> lore = e.getCurrentItem().getItemMeta().getLore();
						String nameLine = lore.get(0);
						String uuidLine = lore.get(1);
						
						// The UUID lore line has 19 prefix characters ("§7Reported UUID: §c") and
						// the name line has 21, so these substrings leave the bare UUID and the
						// bare name.
						UUID uuid = UUID.fromString(uuidLine.substring(19));
						
						try {
							// Bukkit.getPlayer returns null for an offline player, so getLocation
							// throws and the catch sends the offline message instead.
							Player target = Bukkit.getPlayer(uuid);
							
							p.teleport(target.getLocation());
							
							p.sendMessage(MessagesHandler.pr + "§7You were teleported to §c" + nameLine.substring(21));
						} catch (NullPointerException e2) {
							p.sendMessage(MessagesHandler.pr + "§c" + nameLine.substring(21) + " §7is currently §coffline");
						}
						
						p.closeInventory();
					}
					
				}
			}
			
			// Every click in this inventory is cancelled, on heads or not, so no item can be taken
			// out.
			e.setCancelled(true);
		}
		
	}
	
}
