// Stand-in for the Bukkit API (not the real one): the chat colours the plug-in uses.
package org.bukkit;

public enum ChatColor {
	RED('c'), DARK_GREEN('2'), GOLD('6'), GREEN('a'), WHITE('f'), BLUE('9');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/** The colour code that precedes text in chat. */
	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
