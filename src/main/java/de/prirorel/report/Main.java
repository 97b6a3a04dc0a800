/*
 * Plugin entry point: on enable it stores itself for static access, then builds the message
 * loader, the command executor, the report store and the GUI listener.
 */
package de.prirorel.report;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	private static Main instance;
	private static ReportUtil reportUtil;
	
	@Override
	public void onEnable() {
		// This is set first because each constructor below calls getInstance.
		instance = this;
		
		new MessagesHandler();
		new ReportCommand();
		
		reportUtil = new ReportUtil();
		
		new GuiHandler();
		
		Bukkit.getConsoleSender().sendMessage(MessagesHandler.pr + "§7Was initialized");
	}
	
	public static Main getInstance() {return instance;}
	public static ReportUtil getReportUtil() {return reportUtil;}
	
}
