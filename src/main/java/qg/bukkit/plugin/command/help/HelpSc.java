/*
 * Shows the speed-change help page: a framed title followed by four text lines (B to E), if the
 * player has "act.help.sc". Otherwise it sends the "share.error.B" permission-denied text, built
 * inline.
 */
package qg.bukkit.plugin.command.help;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.Act;
import qg.bukkit.plugin.lang.Lang;

class HelpSc extends MainHelp {
	@Override
	public void execute(Player player, String[] args) {
		if (player.hasPermission("act.help.sc")) {
			player.sendMessage(ChatColor.DARK_GREEN + Act.prefix + ChatColor.WHITE + Lang.Msg.getString("share.line.A")
					+ ChatColor.GOLD + Lang.Msg.getString("HelpSc.execute.A")
					+ ChatColor.WHITE + Lang.Msg.getString("share.line.A"));
			player.sendMessage(ChatColor.GREEN + Act.prefix + ChatColor.DARK_GREEN
					+ Lang.Msg.getString("HelpSc.execute.B"));
			player.sendMessage(ChatColor.GREEN + Act.prefix + ChatColor.DARK_GREEN
					+ Lang.Msg.getString("HelpSc.execute.C"));
			player.sendMessage(ChatColor.GREEN + Act.prefix + ChatColor.DARK_GREEN
					+ Lang.Msg.getString("HelpSc.execute.D"));
			player.sendMessage(ChatColor.GREEN + Act.prefix + ChatColor.DARK_GREEN
					+ Lang.Msg.getString("HelpSc.execute.E"));
		} else {
			// This is the same text that Error.PerError sends, just built here instead of through
			// that helper.
			player.sendMessage(ChatColor.RED + Act.prefix
					+ Lang.Msg.getString("share.error.B"));
		}
	}
}
