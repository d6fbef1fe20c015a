/*
 * Shows the fly help page: a title framed by "share.line.A" and three text lines (B to D), if the
 * player has "act.help.fly". Otherwise it sends the same permission-denied text that
 * Error.PerError sends.
 */
package qg.bukkit.plugin.command.help;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.Act;
import qg.bukkit.plugin.lang.Lang;

class HelpFly extends MainHelp {
	@Override
	public void execute(Player player, String[] args) {
		// Only args[0] and args[1] were checked before this; any further arguments are ignored.
		if (player.hasPermission("act.help.fly")) {
			player.sendMessage(ChatColor.DARK_GREEN + Act.prefix + ChatColor.WHITE + Lang.Msg.getString("share.line.A")
					+ ChatColor.GOLD + Lang.Msg.getString("HelpFly.execute.A")
					+ ChatColor.WHITE + Lang.Msg.getString("share.line.A"));
			player.sendMessage(ChatColor.GREEN + Act.prefix + ChatColor.DARK_GREEN
					+ Lang.Msg.getString("HelpFly.execute.B"));
			player.sendMessage(ChatColor.GREEN + Act.prefix + ChatColor.DARK_GREEN
					+ Lang.Msg.getString("HelpFly.execute.C"));
			player.sendMessage(ChatColor.GREEN + Act.prefix + ChatColor.DARK_GREEN
					+ Lang.Msg.getString("HelpFly.execute.D"));
		} else {
			player.sendMessage(ChatColor.RED + Act.prefix
					+ Lang.Msg.getString("share.error.B"));
		}
	}
}
