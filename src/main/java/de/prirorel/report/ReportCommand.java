/*
 * Executes /report. Players with report.admin get a six-row inventory of open reports. Everyone
 * else files a report against an online player with a reason, and every online admin is notified.
 */
package de.prirorel.report;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ReportCommand implements CommandExecutor {

	public ReportCommand() {
		Bukkit.getPluginCommand("report").setExecutor(this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			// Admins always get the GUI, whatever arguments they pass.
			if(p.hasPermission("report.admin")) {
				Inventory inv = Bukkit.createInventory(null, 54, "§c§lReports");
				int reports = Main.getReportUtil().getHighestId();
				
				// Ids run from 1 up to the key count; getReportInfo returns null for reports
				// already marked done, so those are skipped.
				for(int i = 0; i < reports; i++) {
					ItemStack s = Main.getReportUtil().getReportInfo(i+1);
					
					if(s != null)
						inv.addItem(s);
				}
				
				p.openInventory(inv);
				
				return true;
			}
			
			// At least a target name and one word of reason are required.
			if(args.length > 1) {
				if(!args[0].equalsIgnoreCase(p.getName())) {
					StringBuilder reason = new StringBuilder();
					
					// Every word after the name is appended with a trailing space, so "/report
					// Steve fly hack" yields "fly hack ".
					for(int i = 0; i < args.length; i++) {
						if(i > 0)
							reason.append(args[i] + " ");
					}
					
					try {
						// An offline name gives a null target, so saveReport throws
						// NullPointerException on getName, and the catch turns that into the
						// not-online message.
						Player target = Bukkit.getPlayer(args[0]);
						Main.getReportUtil().saveReport(target, reason.toString(), p);
						String msg = MessagesHandler.succesfullReport.replace("%target%", args[0]);
						p.sendMessage(MessagesHandler.pr + ChatColor.translateAlternateColorCodes('&', msg));
						
						String adminMsg = MessagesHandler.pr + ChatColor.translateAlternateColorCodes('&', MessagesHandler.newReport.replace("%target%", args[0]));
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(all.hasPermission("report.admin"))
								all.sendMessage(adminMsg);
						}
					} catch (NullPointerException e) {
						String msg = MessagesHandler.playerNotOnline.replace("%target%", args[0]);
						p.sendMessage(MessagesHandler.pr + ChatColor.translateAlternateColorCodes('&', msg));
					}
					
				} else
					p.sendMessage(MessagesHandler.pr + "§7You can't report §cyourself");
			} else {
					p.sendMessage(MessagesHandler.wrongUsage);
			}
			
		} else {
			sender.sendMessage(MessagesHandler.bePlayer);
		}
		return true;
	}
	
}
