package de.prirorel.report;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ReportTest {
	/**
	 * Prefix that every plugin message starts with, already translated from & codes to § codes.
	 */
	static final String PR = "§8[§cReport§8] §7» ";
	@TempDir
	File server;
	Player steve, alex, admin;
	
	@BeforeEach
	void load() throws Exception {
		// Clears players and commands and runs onEnable again, so tests share no server state
		// beyond the folder.
		StandInServer.load(getClass().getClassLoader(), server);
		steve = StandInServer.join("Steve");
		alex = StandInServer.join("Alex");
		admin = StandInServer.join("Admin", "report.admin");
	}
	
	void type(CommandSender sender, String... args) {Bukkit.getPluginCommand("report").execute(sender, "report", args);}
	/**
	 * Throws if the sender has received nothing yet.
	 */
	String last(CommandSender sender) {return sender.messages.get(sender.messages.size() - 1);}
	File file(String name) {return new File(server, "plugins/Report/" + name);}
	/**
	 * Rereads the file on every call, so assertions see only what was saved; gives null for an id
	 * that was never stored.
	 */
	String report(int id) {return YamlConfiguration.loadConfiguration(file("reports.yml")).getString("Reports." + id);}
	/**
	 * Throws a NullPointerException when no inventory is open or the slot is empty.
	 */
	String head(int slot) {return admin.getOpenInventory().getItem(slot).getItemMeta().getDisplayName();}
	
	@Test
	void enablingKeepsAnEditedConfig() throws Exception {
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file("config.yml"));
		cfg.set("MustBePlayer", "&aEdited");
		cfg.save(file("config.yml"));
		// Loading again over the same folder finds config.yml already present, so the edited text
		// must survive instead of being overwritten.
		load();
		type(Bukkit.getConsoleSender(), "Alex", "spam");
		assertEquals(PR + "§aEdited", last(Bukkit.getConsoleSender()));
	}
	
	@Test
	void filingSavesAndTells() {
		type(steve, "Alex", "flying", "fast");
		// Each reason word is stored followed by a space, hence "flying fast " before the
		// reporter.
		assertEquals("Alex#" + alex.getUniqueId() + "#flying fast #Steve#" + steve.getUniqueId() + "#false", report(1));
		assertEquals(PR + "§7You reported §cAlex", last(steve));
		assertEquals(PR + "§cAlex §7was reported", last(admin));
		assertTrue(alex.messages.isEmpty());
	}
	
	@Test
	void filingIsRefused() {
		type(Bukkit.getConsoleSender(), "Alex", "spam");
		assertEquals(PR + "§cOnly players can report", last(Bukkit.getConsoleSender()));
		type(steve, "Alex");
		assertEquals(PR + "§7Use §c/report <player> <reason>", last(steve));
		// Lower-case "steve" still counts as the sender, because name lookup ignores case.
		type(steve, "steve", "spam");
		assertEquals(PR + "§7You can't report §cyourself", last(steve));
		type(steve, "Bob", "spam");
		assertEquals(PR + "§cBob §7is not online", last(steve));
		assertNull(report(1));
		assertTrue(admin.messages.isEmpty());
	}
	
	@Test
	void viewShowsOpenReports() {
		type(steve, "Alex", "a");
		type(alex, "Steve", "b");
		// An admin with arguments gets the view rather than filing, so no report 3 exists
		// afterwards.
		type(admin, "Steve", "c");
		assertEquals("§c§lReports", admin.getOpenInventory().getTitle());
		assertEquals("§7Report ID: §c§l1 §r§8(§cAlex§8)", head(0));
		assertEquals("§7Report ID: §c§l2 §r§8(§cSteve§8)", head(1));
		assertNull(admin.getOpenInventory().getItem(2));
		assertNull(report(3));
	}
	
	@Test
	void leftClickDeletes() throws Exception {
		type(steve, "Alex", "a");
		type(alex, "Steve", "b");
		type(admin);
		assertTrue(StandInServer.click(admin, 0, ClickType.LEFT).isCancelled());
		// Deleting only flips the last field to true; the record itself stays in the file.
		assertTrue(report(1).endsWith("#true"));
		assertEquals(PR + "§7You deleted the report §c1", last(admin));
		assertNull(admin.getOpenInventory());
		type(admin);
		// The deleted report is hidden, so report 2 moves up to slot 0.
		assertEquals("§7Report ID: §c§l2 §r§8(§cSteve§8)", head(0));
		type(steve, "Alex", "c");
		// Ids keep counting past deleted reports, so the next one is 3, not a reused 1.
		assertTrue(report(3).startsWith("Alex#"));
	}
	
	@Test
	void rightClickTeleports() throws Exception {
		type(steve, "Alex", "a");
		type(admin);
		StandInServer.click(admin, 0, ClickType.RIGHT);
		// The same Location object is expected, not just an equal position.
		assertSame(alex.getLocation(), admin.getLocation());
		assertEquals(PR + "§7You were teleported to §cAlex", last(admin));
		StandInServer.quit(alex);
		type(admin);
		StandInServer.click(admin, 0, ClickType.RIGHT);
		assertEquals(PR + "§cAlex §7is currently §coffline", last(admin));
	}
	
	@Test
	void clicksAreCancelledInTheView() throws Exception {
		type(admin);
		assertTrue(StandInServer.click(admin, 0, ClickType.LEFT).isCancelled());
		admin.openInventory(Bukkit.createInventory(null, 9, "Chest"));
		// Clicks in an inventory other than the report view are not cancelled.
		assertFalse(StandInServer.click(admin, 0, ClickType.LEFT).isCancelled());
	}
}
