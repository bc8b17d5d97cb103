/*
 * Drives the mod end to end through Play, which holds a server and a client player. Play.run takes
 * script commands such as key presses, clicks, typed field values, ticks, renders, relog, death
 * and item use, and returns the lines they print. server() and client() expose each side's
 * PlayerVariables. Play.text formats an expected draw-text line from a string, a position and an
 * ARGB colour, so moving or recolouring any HUD or screen text breaks these asserts. Tests that
 * compare against the wall clock call Play.awayFromMinuteTurn before reading LocalTime.now.
 */
package net.mcreator.timemanagment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.Window;

import net.mcreator.timemanagment.client.gui.ClockMenuGui2Screen;
import net.mcreator.timemanagment.client.gui.ClockMenuGui3Screen;
import net.mcreator.timemanagment.client.gui.ClockMenuGuiScreen;
import net.mcreator.timemanagment.init.TimeManagmentModItems;
import net.mcreator.timemanagment.init.TimeManagmentModMenus;
import net.mcreator.timemanagment.init.TimeManagmentModSounds;
import net.mcreator.timemanagment.item.ForgifitemItem;
import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.mcreator.timemanagment.world.inventory.ClockMenuGui2Menu;
import net.mcreator.timemanagment.world.inventory.ClockMenuGui3Menu;
import net.mcreator.timemanagment.world.inventory.ClockMenuGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * One test a job of the mod, each played through the host as a user would.
 */
class JobsTest {
	/**
	 * The tests match only the end of a line, so the hours can carry any colour prefix and still
	 * be found at x 397, y 8. The colour #ffffffff is the int -1 that Play.text receives
	 * elsewhere.
	 */
	private static final String WHITE_HOURS_RIGHT = "at 397,8 #ffffffff";

	@Test
	void modLoads() {
		Play play = new Play();
		assertInstanceOf(ForgifitemItem.class, TimeManagmentModItems.FORGIFITEM.get());
		assertEquals("time_managment:alarmsound1", TimeManagmentModSounds.ALARMSOUND1.get().toString());
		assertTrue(MenuScreens.has(TimeManagmentModMenus.CLOCK_MENU_GUI.get()));
		assertTrue(MenuScreens.has(TimeManagmentModMenus.CLOCK_MENU_GUI_2.get()));
		assertTrue(MenuScreens.has(TimeManagmentModMenus.CLOCK_MENU_GUI_3.get()));
		// An exact count: adding or dropping any registered message changes it.
		assertEquals(5, TimeManagmentMod.PACKET_HANDLER.messageCount());
		assertTrue(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		assertTrue(play.server() != null && play.client() != null);
		// One key press must print exactly this one line and nothing else.
		assertEquals(List.of("screen opened: ClockMenuGuiScreen"), play.run("key clock_menu"));
	}

	@Test
	void hudClockShowsTimeWeekdayAndDate() {
		Play.awayFromMinuteTurn();
		Play play = new Play();
		LocalTime now = LocalTime.now();
		LocalDate today = LocalDate.now();
		List<String> hud = play.run("render");
		// The hours are drawn twice: a shadow in 0xff333333 one pixel right and down at 398,9, and
		// the text itself at 397,8 with no prefix.
		assertTrue(hud.contains(Play.text(String.format("%02d", now.getHour()), 398, 9, 0xff333333)), hud::toString);
		assertTrue(hud.contains(Play.text(String.format("§f%02d", now.getHour()), 397, 8, -1)), hud::toString);
		assertTrue(hud.contains(Play.text(String.format("§f%02d", now.getMinute()), 411, 8, -1)));
		// The colon's shadow likewise sits one pixel off, at 410,9.
		assertTrue(hud.contains(Play.text("§f:", 409, 8, -1)));
		assertTrue(hud.contains(Play.text(":", 410, 9, 0xff333333)));
		// The weekday is the short English name plus a comma. The date is LocalDate's ISO form,
		// one row lower at y 17.
		assertTrue(hud.contains(Play.text("§f" + today.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH) + ",", 375, 8, -1)));
		assertTrue(hud.contains(Play.text("§f" + today, 363, 17, -1)));
	}

	@Test
	void keyOpensThePageAndEscapeClosesAnyPage() {
		Play play = new Play();
		// The three paths end on pages 1, 2 and 3. Escape must close the screen and clear the open
		// menu on both sides for each of them.
		for (String[] path : new String[][] {{}, {"click arrowbutton"}, {"click arrowbutton", "click arrowbutton"}}) {
			play.run("key clock_menu");
			play.run(path);
			assertTrue(play.game.serverPlayer().f_36096_ != null && play.game.screen() != null);
			play.run("esc");
			assertNull(play.game.screen());
			assertNull(play.game.serverPlayer().f_36096_);
			assertNull(play.game.clientPlayer().f_36096_);
		}
		// After closing page 3, the key still opens page 1, not the last page shown.
		play.run("key clock_menu");
		assertInstanceOf(ClockMenuGuiScreen.class, play.game.screen());
		assertInstanceOf(ClockMenuGuiMenu.class, play.game.serverPlayer().f_36096_);
	}

	@Test
	void colourButtonsSetTheTextColour() {
		Play play = new Play();
		Map<String, String> buttons = new LinkedHashMap<>();
		// The split is on a space followed by a lowercase letter, so the space before each code
		// stays inside its pair: "darkred §4 darkblue §1" gives "darkred §4" and "darkblue §1".
		// The LinkedHashMap keeps the click order.
		for (String pair : "darkred §4 darkblue §1 darkaqua §3 darkgreen §2 darkpurple §5 white §f gold §6 blue §9 aqua §b green §a purple §d black §0".split(" (?=[a-z])"))
			buttons.put(pair.split(" ")[0], pair.split(" ")[1]);
		play.run("key clock_menu");
		buttons.forEach((button, code) -> {
			play.run("click " + button);
			assertEquals(code, play.server().ColorText, button);
			assertEquals(code, play.client().ColorText, button);
		});
		// A tick passes before the render, and the hours line must then start with the blue code.
		play.run("click blue", "tick");
		assertTrue(play.run("render").stream().anyMatch(line -> line.startsWith("text \"§9") && line.endsWith(WHITE_HOURS_RIGHT)));
	}

	@Test
	void dateCheckboxShowsOrHidesTheDate() {
		Play play = new Play();
		String date = "§f" + LocalDate.now();
		// The tick matters because ClockMenuGuiMenu copies the checkbox into Show_Date only at the
		// end of a player tick. The first click takes Show_Date from its start value to 0.
		play.run("key clock_menu", "click DateChechbox", "tick");
		assertEquals(0, play.server().Show_Date);
		assertTrue(play.run("render").stream().noneMatch(line -> line.contains(date)));
		play.run("click DateChechbox", "tick");
		assertEquals(1, play.server().Show_Date);
		assertTrue(play.run("render").stream().anyMatch(line -> line.contains(date)));
	}

	@Test
	void arrowsMoveBetweenThePages() {
		Play play = new Play();
		play.run("key clock_menu", "click arrowbutton");
		assertInstanceOf(ClockMenuGui2Screen.class, play.game.screen());
		assertInstanceOf(ClockMenuGui2Menu.class, play.game.serverPlayer().f_36096_);
		play.run("click arrowbutton");
		assertInstanceOf(ClockMenuGui3Screen.class, play.game.screen());
		assertInstanceOf(ClockMenuGui3Menu.class, play.game.serverPlayer().f_36096_);
		// arrowbuttonreverse1 steps back one page at a time, from 3 to 2 and then from 2 to 1.
		play.run("click arrowbuttonreverse1");
		assertInstanceOf(ClockMenuGui2Screen.class, play.game.screen());
		play.run("click arrowbuttonreverse1");
		assertInstanceOf(ClockMenuGuiScreen.class, play.game.screen());
		// Checks the client player's menu so that both sides are known to agree on page 1.
		assertInstanceOf(ClockMenuGuiMenu.class, play.game.clientPlayer().f_36096_);
	}

	@Test
	void timerIsSetShowsItsTimeAndIsCanceled() {
		Play.awayFromMinuteTurn();
		Play play = new Play();
		String set = Play.text("Timer has been set", 149, 94, 0xff33ff33);
		String remaining = Play.text("Time remaining:", 149, 102, 0xff009999);
		// A timer of 0 hours and 0 minutes is accepted as valid.
		play.run("key clock_menu", "click arrowbutton", "type TimerHours 0", "type TimerMinutes 0", "click textbutton");
		List<String> shown = play.run("tick", "render");
		assertTrue(shown.containsAll(List.of(set, remaining, Play.text("0h", 233, 102, 0xff009999), Play.text("0min", 255, 102, 0xff009999))), shown::toString);
		// After 40 more ticks the set message is gone, but the remaining time stays on screen.
		shown = play.run("tick 40", "render");
		assertFalse(shown.contains(set));
		assertTrue(shown.contains(remaining));
		shown = play.run("click cancel", "render");
		assertTrue(shown.contains(Play.text("Timer canceled", 149, 94, 0xff9900ff)));
		assertFalse(shown.contains(remaining));
		// The 40 ticks let the cancel message lapse before the next status. An hour of 25 is then
		// rejected.
		play.run("tick 40", "type TimerHours 25");
		assertTrue(play.run("click textbutton", "render").contains(Play.text("Timer not set: invalid inputs", 149, 94, 0xffff0000)));
	}

	@Test
	void alarmIsSetShowsItsTimeAndIsCanceled() {
		Play.awayFromMinuteTurn();
		Play play = new Play();
		LocalTime now = LocalTime.now();
		String set = Play.text("Alarm has been set", 149, 165, 0xff33ff33);
		String remaining = Play.text("Time remaining:", 149, 173, 0xff009999);
		// Taking the hour modulo 24 wraps it: at 23:10 this types 1 and 10, which still shows 2h
		// and 0min.
		play.run("key clock_menu", "click arrowbutton", "type AlarmHours " + (now.getHour() + 2) % 24, "type AlarmMinutes " + now.getMinute(), "click textbutton1");
		List<String> shown = play.run("tick", "render");
		assertTrue(shown.containsAll(List.of(set, remaining, Play.text("2h", 233, 173, 0xff009999), Play.text("0min", 255, 173, 0xff009999))), shown::toString);
		shown = play.run("tick 40", "render");
		assertFalse(shown.contains(set));
		assertTrue(shown.contains(remaining));
		shown = play.run("click cancel1", "render");
		assertTrue(shown.contains(Play.text("Alarm canceled", 149, 165, 0xff9900ff)));
		assertFalse(shown.contains(remaining));
		// Minutes of 60 are out of range and give the error line.
		play.run("tick 40", "type AlarmMinutes 60");
		assertTrue(play.run("click textbutton1", "render").contains(Play.text("Alarm not set: invalid inputs", 149, 165, 0xffff0000)));
	}

	@Test
	void alarmRingsAtItsMinute() {
		Play.awayFromMinuteTurn();
		Play play = new Play();
		LocalTime now = LocalTime.now();
		play.run("key clock_menu", "click arrowbutton", "type AlarmHours " + now.getHour(), "type AlarmMinutes " + now.getMinute(), "click textbutton1");
		// Setting the alarm for the current minute closes the screen on the first tick, with no
		// other output.
		assertEquals(List.of("screen closed: ClockMenuGui2Screen"), play.run("tick"));
		assertEquals(1, play.server().AlarmActivate);
		for (int tick = 2; tick <= 182; tick++) {
			List<String> printed = play.run("tick");
			// The overlay counts tick / 20 between ticks 20 and 119, and is 0 otherwise. For
			// example, tick 20 gives 1, tick 119 gives 5, and tick 120 gives 0. The text shows 6
			// minus this value: 1 reads as 5 seconds, and 5 reads as 1 second.
			assertEquals(tick >= 20 && tick < 120 ? tick / 20 : 0, play.server().AlarmOverlayVariable, "tick " + tick);
			if (tick == 20)
				assertTrue(play.run("render").contains(Play.text("Alarm in 5 seconds", 169, 104, 0xffcc0000)));
			if (tick == 100)
				assertTrue(play.run("render").contains(Play.text("Alarm in 1 second", 169, 104, 0xffcc0000)));
			// The sound and the totem animation come at tick 122 only. Before that, each tick
			// prints nothing.
			if (tick == 122) {
				assertTrue(printed.contains("sound time_managment:alarmsound1 at 0,64,0 (MASTER, played by the client)"), printed::toString);
				assertTrue(printed.contains("item activation animation: minecraft:totem_of_undying"));
			} else if (tick < 122)
				assertEquals(List.of(), printed);
			// Alarm stays 1 through tick 141 and drops to 0 from tick 142 on.
			assertEquals(tick < 142 ? 1 : 0, play.server().Alarm, "tick " + tick);
		}
		assertEquals(0, play.server().AlarmActivate);
		// 100 is the same reset value that CancelAlarmButtonPressedProcedure writes to AlarmHours.
		assertEquals(100, play.server().AlarmHours);
	}

	@Test
	void cornerButtonsMoveTheClock() {
		Play play = new Play();
		// overlayselectionbutton sits on page 3, so both forward arrows come first. The tick makes
		// the choice take effect before the render.
		play.run("key clock_menu", "click arrowbutton", "click arrowbutton", "click overlayselectionbutton", "tick");
		List<String> shown = play.run("render");
		assertTrue(shown.stream().anyMatch(line -> line.startsWith("text \"§f") && line.endsWith("at 38,8 #ffffffff")));
		assertTrue(shown.stream().noneMatch(line -> line.endsWith(WHITE_HOURS_RIGHT)));
		assertTrue(shown.contains("image time_managment:textures/screens/atlas/imagebutton_overlayselected.png 8x8 at 143,60"));
		assertFalse(shown.contains("image time_managment:textures/screens/atlas/imagebutton_overlayselected1.png 8x8 at 275,60"));
		// The post is made directly with a 300-wide window. The left-corner hours must still land
		// at 38,8.
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(300, 240), new GuiGraphics()));
		assertTrue(play.run("").stream().anyMatch(line -> line.endsWith("at 38,8 #ffffffff")), "the left corner at another window width");
		// overlayselectionbutton1 restores the right-corner position and swaps which selection
		// image is drawn.
		play.run("click overlayselectionbutton1", "tick");
		shown = play.run("render");
		assertTrue(shown.stream().anyMatch(line -> line.endsWith(WHITE_HOURS_RIGHT)));
		assertTrue(shown.contains("image time_managment:textures/screens/atlas/imagebutton_overlayselected1.png 8x8 at 275,60"));
		assertFalse(shown.contains("image time_managment:textures/screens/atlas/imagebutton_overlayselected.png 8x8 at 143,60"));
	}

	@Test
	void playerVariablesAreSavedKeptAndSynced() {
		Play play = new Play();
		// Gold, an unticked date and the left corner are set, with a tick after each change that
		// is copied at tick end.
		play.run("key clock_menu", "click gold", "click DateChechbox", "tick", "click arrowbutton", "click arrowbutton", "click overlayselectionbutton", "tick", "esc");
		// After a relog, both sides must still hold the same three values.
		play.run("relog", "render");
		for (TimeManagmentModVariables.PlayerVariables vars : List.of(play.server(), play.client()))
			assertEquals(List.of("§6", 0.0, 1.0), List.of(vars.ColorText, vars.Show_Date, vars.OverlayVariable));
		play.run("die", "render");
		for (TimeManagmentModVariables.PlayerVariables vars : List.of(play.server(), play.client()))
			assertEquals(List.of("§6", 0.0, 1.0), List.of(vars.ColorText, vars.Show_Date, vars.OverlayVariable));
		// This write bypasses sync, so only the dimension-change event can bring the client to §a.
		play.server().ColorText = "§a";
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(play.game.serverPlayer()));
		play.run("render");
		assertEquals("§a", play.client().ColorText);
	}

	@Test
	void forgifitemCyclesTheTextColour() {
		Play play = new Play();
		// Using the item sets §1 right away on both sides.
		play.run("use forgifitem");
		assertEquals("§1", play.server().ColorText);
		assertEquals("§1", play.client().ColorText);
		// Each later change comes on the 40th tick: after 39 ticks the value is still the old one.
		// The order is §f, §1, §2, §3.
		for (String code : List.of("§f", "§1", "§2", "§3")) {
			play.run("tick 39");
			assertFalse(play.server().ColorText.equals(code));
			play.run("tick");
			assertEquals(code, play.server().ColorText);
		}
		// The HUD hours take the last colour of the cycle.
		assertTrue(play.run("render").stream().anyMatch(line -> line.startsWith("text \"§3") && line.endsWith(WHITE_HOURS_RIGHT)));
	}
}
