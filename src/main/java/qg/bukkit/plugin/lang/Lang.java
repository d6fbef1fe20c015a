package qg.bukkit.plugin.lang;

import java.util.ResourceBundle;

import qg.bukkit.plugin.Act;

/**
 * Holds the messages of the language chosen in Act.SelLang ("Lang_EN" or "Lang_TW").
 */
public class Lang {

	public static ResourceBundle Msg;

	public void LoadLang() {
		Msg = ResourceBundle.getBundle(Act.SelLang);
	}
}
