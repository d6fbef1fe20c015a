/*
 * Shows the server help page, a framed title and one text line, if the player has
 * "act.help.server". Otherwise it sends the same permission-denied text that Error.PerError uses.
 */
package qg.bukkit.plugin.command.help;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.Act;
import qg.bukkit.plugin.lang.Lang;

class HelpServer extends MainHelp{
	@Override
	public void execute(Player player, String[] args) {
		if (player.hasPermission("act.help.server")) {
			player.sendMessage(ChatColor.DARK_GREEN + Act.prefix + ChatColor.WHITE + Lang.Msg.getString("share.line.A")
					+ ChatColor.GOLD + Lang.Msg.getString("HelpServer.execute.A")
					+ ChatColor.WHITE + Lang.Msg.getString("share.line.A"));
			player.sendMessage(ChatColor.GREEN + Act.prefix + ChatColor.DARK_GREEN
					+ Lang.Msg.getString("HelpServer.execute.B"));
		} else {
			player.sendMessage(ChatColor.RED + Act.prefix
					+ Lang.Msg.getString("share.error.B"));
		}
	}
}
