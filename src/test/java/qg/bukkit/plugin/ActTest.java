/*
 * Feeds scripted lines to StandInServer.run and checks what each receiver is sent. Expected texts
 * are looked up in the Lang_EN and Lang_TW bundles, so the assertions follow the message files
 * rather than fixed wording. Each run call loads and enables the plug-in afresh in the test's
 * temporary folder, reads the lines until they end, then disables it.
 */
package qg.bukkit.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.bukkit.ChatColor;
import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the plug-in through the stand-in server, as a user types lines into it. */
class ActTest {

	/**
	 * JUnit gives each test a new empty folder, so plugins/VipAct/config.yml is missing when the
	 * first run enables the plug-in.
	 */
	@TempDir
	Path dir;

	/**
	 * The stream flushes on every println, and run returns only after onDisable, so the returned
	 * text holds every line that was sent.
	 */
	String run(BufferedReader in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer.run(dir.toFile(), in, new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	/**
	 * The last line gets no trailing newline, but readLine still returns it.
	 */
	String run(String... lines) throws Exception {
		return run(new BufferedReader(new StringReader(String.join("\n", lines))));
	}

	/**
	 * getString throws MissingResourceException for an unknown key, so a renamed key makes the
	 * test fail instead of comparing against null.
	 */
	static String msg(String lang, String key) {
		return ResourceBundle.getBundle("Lang_" + lang).getString(key);
	}

	/** The red error line that player A receives for the given key. */
	static String error(String key) {
		return "A: " + ChatColor.RED + Act.prefix + msg("EN", key);
	}

	@Test
	void enableWritesConfigAndReloadNeedsNodeThenSwitchesLanguage() throws Exception {
		Path config = dir.resolve("plugins/VipAct/config.yml");
		String[] written = new String[1];
		// Input lines are read only after onEnable, so the first readLine sees the config file
		// that enabling wrote. It then swaps Lang to TW before any command runs, so only the later
		// permitted reload can bring in the new language.
		String out = run(new BufferedReader(new StringReader(
				"join A w\nA /act reload\nA /act\nperm A act.reload\nA /act reload\nA /act")) {
			@Override
			public String readLine() throws IOException {
				if (written[0] == null) {
					written[0] = Files.readString(config);
					Files.writeString(config, "Lang: TW\n");
				}
				return super.readLine();
			}
		});
		// The enabled plug-in saved the bundled defaults, here only Lang set to EN.
		assertEquals("Lang: EN\n", written[0]);
		String[] lines = out.split("\n");
		assertEquals(error("share.error.B"), lines[0]);
		assertTrue(lines[1].contains(msg("EN", "Act.onCommand.B.A") + "1.3.0"));
		// The reply ending in D is still English, while the one after it, ending in E, already
		// comes from Lang_TW.
		assertTrue(lines[3].endsWith(msg("EN", "Act.onCommand.D")));
		assertTrue(lines[4].endsWith(msg("TW", "Act.onCommand.E")));
		assertTrue(lines[5].contains(msg("TW", "Act.onCommand.B.A") + "1.3.0"));
	}

	@Test
	void versionLineIsForPlayersOnly() throws Exception {
		String out = run("join A w", "A /act", "console /act");
		assertTrue(out.contains(msg("EN", "Act.onCommand.B.A") + "1.3.0" + msg("EN", "Act.onCommand.B.B")));
		assertTrue(out.endsWith("console: " + ChatColor.RED + Act.prefix + msg("EN", "Act.onCommand.A") + "\n"));
	}

	@Test
	void flyForSelfNamedPlayerAllAndWorld() throws Exception {
		// Node names differ in case ("act.fly.use" and "Act.Fly.set") because permissions are
		// compared case-insensitively. B holds no node, so "B /act fly on all n" must be refused
		// and change no one.
		String out = run("join A w", "join B w", "join C n", "perm A act.fly.use", "A /act fly on",
				"perm A Act.Fly.set", "A /act fly on B", "who", "B /act fly on all n",
				"perm A Act.Fly.set.all", "A /act fly off all", "A /act fly on all n", "who");
		assertTrue(out.contains("B: " + ChatColor.DARK_GREEN + Act.prefix + ChatColor.GOLD + "A"
				+ msg("EN", "Fly.execute.D")));
		assertTrue(out.contains("A world=w allowFlight=true flySpeed=0.1 walkSpeed=0.2\n"
				+ "B world=w allowFlight=true flySpeed=0.1 walkSpeed=0.2\n"
				+ "C world=n allowFlight=false flySpeed=0.1 walkSpeed=0.2\n"
				+ "B: " + ChatColor.RED + Act.prefix + msg("EN", "share.error.B")));
		// "off all" cleared flight for A and B, then "on all n" enabled it only for C, the one
		// player in world n.
		assertTrue(out.endsWith("A world=w allowFlight=false flySpeed=0.1 walkSpeed=0.2\n"
				+ "B world=w allowFlight=false flySpeed=0.1 walkSpeed=0.2\n"
				+ "C world=n allowFlight=true flySpeed=0.1 walkSpeed=0.2\n"));
	}

	@Test
	void walkAndFlySpeedForSelfNamedPlayerAndAll() throws Exception {
		String out = run("join A w", "join B w", "perm A Act.sc.walkuse", "perm A Act.sc.Flyuse",
				"perm A Act.sc.walkset", "perm A Act.sc.Flyset", "perm A Act.sc.walkset.all",
				"perm A Act.sc.Flyset.all", "A /act sc walk f", "A /act sc fly n", "A /act sc walk s B",
				"A /act sc fly f B", "who", "A /act sc walk n all", "A /act sc fly s all", "who");
		// The settings f, n and s give 1.0, 0.25 and 0.05 for walking and flying alike.
		assertTrue(out.contains("A world=w allowFlight=false flySpeed=0.25 walkSpeed=1.0\n"
				+ "B world=w allowFlight=false flySpeed=1.0 walkSpeed=0.05\n"));
		assertTrue(out.endsWith("A world=w allowFlight=false flySpeed=0.05 walkSpeed=0.25\n"
				+ "B world=w allowFlight=false flySpeed=0.05 walkSpeed=0.25\n"));
	}

	@Test
	void helpOverviewAndPagesWithAndWithoutTheirNode() throws Exception {
		assertTrue(run("join A w", "A /act help").contains(msg("EN", "MainHelp.execute.E")));
		for (Map.Entry<String, String> page : Map.of("fly", "HelpFly", "sc", "HelpSc", "server", "HelpServer")
				.entrySet()) {
			// run clears the players on every call, so A starts each page without any node.
			String[] lines = run("join A w", "A /act help " + page.getKey(), "perm A act.help." + page.getKey(),
					"A /act help " + page.getKey()).split("\n");
			assertEquals(error("share.error.B"), lines[0]);
			assertTrue(lines[1].contains(msg("EN", page.getValue() + ".execute.A")));
		}
	}

	@Test
	void aliasGetsTheUsageLine() throws Exception {
		// vipact matches a command whose onCommand returns false, so dispatch sends that command's
		// usage with the typed label put in for <command>.
		assertEquals("A: /vipact is not handled; type /act help\n", run("join A w", "A /vipact"));
	}

	@Test
	void wrongInputGivesOneErrorLineAndChangesNobody() throws Exception {
		// As an operator, A holds every node, so each failure here comes from the input and not
		// from a permission.
		String out = run("join A w", "op A", "A /act foo", "A /act help foo", "A /act fly up", "A /act fly",
				"A /act fly on A w x", "A /act fly on Zed", "A /act fly on all moon", "A /act sc", "A /act sc run f",
				"A /act sc walk x", "A /act sc fly", "A /act sc walk f Zed", "who");
		String enter = error("share.error.A");
		// The unknown player Zed gives C, the unknown world moon gives D, and every other
		// malformed line gives A. The final who line shows that A kept the default speeds and no
		// flight.
		assertEquals(List.of(enter, enter, enter, enter, enter, error("share.error.C"), error("share.error.D"),
				enter, enter, enter, enter, error("share.error.C"),
				"A world=w allowFlight=false flySpeed=0.1 walkSpeed=0.2"), List.of(out.split("\n")));
	}

	@Test
	void messageFilesHoldTheSameKeys() {
		// A key found in only one file would make msg succeed in one language and throw in the
		// other.
		assertEquals(ResourceBundle.getBundle("Lang_EN").keySet(), ResourceBundle.getBundle("Lang_TW").keySet());
	}
}
