// Stand-in for the Bukkit server API.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Null text gives NullPointerException, not Bukkit's IllegalArgumentException.
		char[] c = text.toCharArray();
		for(int i = 0; i < c.length - 1; i++) {
			char code = Character.toLowerCase(c[i + 1]);
			if(c[i] == altColorChar && "0123456789abcdefklmnor".indexOf(code) >= 0) {
				c[i] = '\u00a7';
				c[i + 1] = code;
			}
		}
		return new String(c);
	}
}
