/*
 * Runs the plugin: on enable it writes config defaults to disk, turns the "Lang" setting into a
 * language name in SelLang, loads messages through Lang, and logs startup lines. It handles the
 * "act" command: the console is refused, no arguments shows version info, "reload" re-reads config
 * and messages if permitted, and any other first argument goes to MainCommand. ChangeLang always
 * runs before each LoadLang call. The static prefix, ver and SelLang fields are read by other
 * classes, and every message is looked up in Lang.Msg.
 */
package qg.bukkit.plugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import qg.bukkit.plugin.command.MainCommand;
import qg.bukkit.plugin.lang.Lang;

public class Act extends JavaPlugin {

	public static String ver = "1.3.0";
	public static String prefix = "[VipAct] ";
	public static String SelLang;

	String[] args;
	Player player;

	@Override
	public void onEnable() {

		// copyDefaults(true) adds keys from the bundled default config that the loaded file lacks,
		// and saveConfig writes the merged result back.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();

		ChangeLang();

		Lang l = new Lang();
		l.LoadLang();

		getLogger().info(prefix + Lang.Msg.getString("Act.onEnbale.A"));
		getLogger().info(prefix + Lang.Msg.getString("Act.onEnbale.B"));
		getLogger().info(prefix + Lang.Msg.getString("Act.onEnbale.C"));
		getLogger().info(prefix + Lang.Msg.getString("Act.onEnbale.D") + ver);
		getLogger().info(prefix + Lang.Msg.getString("test"));
	}

	@Override
	public void onDisable() {
		getLogger().info(prefix + Lang.Msg.getString("Act.onDisable.A"));
		getLogger().info(prefix + Lang.Msg.getString("Act.onDisable.B"));
		getLogger().info(prefix + Lang.Msg.getString("Act.onDisable.C"));
		getLogger().info(prefix + Lang.Msg.getString("Act.onDisable.D") + ver);
	}

	/**
	 * The match is exact and case-sensitive: "EN" gives "Lang_EN", while any other value, such as
	 * "TW" or "en", gives "Lang_TW".
	 */
	public void ChangeLang() {
		SelLang = this.getConfig().getString("Lang");
		if (SelLang.equals("EN")) {
			SelLang = "Lang_EN";
		} else {
			SelLang = "Lang_TW";
		}
	}

	/**
	 * The config is reloaded from disk first, so ChangeLang sees the new "Lang" value before the
	 * messages are rebuilt.
	 */
	public void Reload() {
		this.reloadConfig();
		ChangeLang();
		Lang l = new Lang();
		l.LoadLang();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable,
			String[] args) {
		// Any other label returns false, which lets Bukkit show the command's usage text.
		if (lable.equals("act")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED +prefix + Lang.Msg.getString("Act.onCommand.A"));
				return true;
			} else {
				// This field is overwritten on every call, so it only ever holds the latest
				// sender.
				player = (Player) sender;
				if (args.length == 0) {
					player.sendMessage(ChatColor.DARK_GREEN + prefix
							+ ChatColor.GOLD + Lang.Msg.getString("Act.onCommand.B.A")
							+ ver + Lang.Msg.getString("Act.onCommand.B.B")
							+ ChatColor.DARK_GREEN + Lang.Msg.getString("Act.onCommand.B.C")
							+ ChatColor.GOLD + Lang.Msg.getString("Act.onCommand.B.D"));
					player.sendMessage(ChatColor.DARK_GREEN + prefix
							+ ChatColor.GOLD + Lang.Msg.getString("Act.onCommand.C"));
				} else if (args[0].equals("reload")) {
					if (player.hasPermission("act.reload")) {
						player.sendMessage(ChatColor.DARK_GREEN +
								prefix + ChatColor.GREEN + Lang.Msg.getString("Act.onCommand.D"));
						Reload();
						player.sendMessage(ChatColor.DARK_GREEN +
								prefix + ChatColor.GOLD + Lang.Msg.getString("Act.onCommand.E"));
					} else {
						Error.PerError(player);
					}
				} else {
					// The whole array is passed on, so MainCommand reads the sub-command from
					// args[0].
					MainCommand mc = new MainCommand();
					mc.execute(player, cmd, lable, args);
				}
				return true;
			}
		}

		else {
			return false;
		}
	}
}
