/*
 * Each test starts the game through Play (except the NBT round trip, which needs no game), feeds
 * it typed commands such as key, click, type, tick, die and render, and then reads the player
 * variables from the server copy, and at times from the client copy. Flags are compared as lists
 * of four doubles in a fixed order, so one assertion checks set, success, error and cancel
 * together. Ticks are counted exactly, because the success, error and cancel lines each clear
 * after 40 ticks.
 */
package net.mcreator.timemanagment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.time.LocalTime;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.mcreator.timemanagment.network.TimeManagmentModVariables.PlayerVariables;
import net.mcreator.timemanagment.procedures.DateDisplayConditionProcedure;
import net.mcreator.timemanagment.procedures.LeftCornerButtonProcedure;
import net.mcreator.timemanagment.procedures.ReturnOverlayLeftCornerProcedure;
import net.mcreator.timemanagment.procedures.ReturnTextHoursProcedure;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The rules, branches and error paths the jobs rest on.
 */
class RulesTest {
	/**
	 * Presses the timer (id 1) or alarm (id 4) button of page 2 with what the boxes hold.
	 */
	private static Play pageTwo() {
		// Opening the clock menu and clicking the arrow reaches the page whose boxes and buttons
		// the type and click commands below name.
		Play play = new Play();
		play.run("key clock_menu", "click arrowbutton");
		return play;
	}

	/**
	 * Order is set, success, error, cancel; for example 0,0,1,0 means only the error shows.
	 */
	private static List<Double> timerFlags(PlayerVariables vars) {
		return List.of(vars.Timervariabel, vars.TimerSuccess, vars.TimerError, vars.CancelTimer);
	}

	private static List<Double> alarmFlags(PlayerVariables vars) {
		return List.of(vars.Alarm, vars.AlarmSuccess, vars.AlarmError, vars.CancelAlarm);
	}

	@Test
	void timerValidation() {
		Play play = pageTwo();
		play.run("type TimerHours 1", "click textbutton");
		assertEquals(List.of(0.0, 0.0, 1.0, 0.0), timerFlags(play.server()), "an empty box is an error");
		// After 39 ticks the error is still set, and the 40th tick clears it, so the countdown is
		// exactly 40.
		play.run("tick 39");
		assertEquals(1, play.server().TimerError);
		play.run("tick");
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0), timerFlags(play.server()), "the error clears after 40 ticks");
		// Each pair lies just outside what the timer accepts: hours 0 to 23, minutes 0 to 60.
		for (String[] outOfRange : new String[][] {{"24", "0"}, {"-1", "0"}, {"0", "61"}, {"0", "-1"}}) {
			play.run("type TimerHours " + outOfRange[0], "type TimerMinutes " + outOfRange[1], "click textbutton");
			assertEquals(List.of(0.0, 0.0, 1.0, 0.0), timerFlags(play.server()), String.join(":", outOfRange));
			// Letting the error clear gives every pair all-zero flags to start from.
			play.run("tick 40");
		}
		// Sixty minutes passes for the timer, while the alarm rejects it.
		play.run("type TimerHours 23", "type TimerMinutes 60", "click textbutton");
		assertEquals(List.of(1.0, 1.0, 0.0, 0.0), timerFlags(play.server()), "23 hours and 60 minutes are in range");
		// A type command with no value empties the minutes box.
		play.run("type TimerMinutes", "click textbutton");
		assertEquals(List.of(1.0, 1.0, 0.0, 0.0), timerFlags(play.server()), "no error while the success shows; the timer stays");
		// The success has cleared, so the cancel resets the timer flag and shows the cancel line.
		play.run("tick 40", "click cancel");
		assertEquals(List.of(0.0, 0.0, 0.0, 1.0), timerFlags(play.server()));
		play.run("type TimerMinutes 5", "click textbutton");
		assertEquals(List.of(1.0, 0.0, 0.0, 1.0), timerFlags(play.server()), "a cancel still showing blocks the success line");
		// These 40 ticks clear the cancel; 99 minutes then raises an error, and 5 sets the timer
		// again while that error still shows.
		play.run("tick 40", "type TimerMinutes 99", "click textbutton", "type TimerMinutes 5", "click textbutton");
		assertEquals(List.of(1.0, 0.0, 1.0, 0.0), timerFlags(play.server()), "an error still showing blocks the success line");
		// The client holds the same four flags, so each change reaches the client copy.
		assertEquals(timerFlags(play.server()), timerFlags(play.client()));
	}

	@Test
	void alarmValidation() {
		Play play = pageTwo();
		// Two hours ahead, wrapped into 0 to 23; at 22 o'clock this gives 0.
		String hour = Integer.toString((LocalTime.now().getHour() + 2) % 24);
		// Only the hours box is empty here, and that alone is an error.
		play.run("type AlarmMinutes 5", "click textbutton1");
		assertEquals(List.of(0.0, 0.0, 1.0, 0.0), alarmFlags(play.server()), "an empty box is an error");
		play.run("tick 40");
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0), alarmFlags(play.server()), "the error clears after 40 ticks");
		for (String[] outOfRange : new String[][] {{"24", "0"}, {"-1", "0"}, {"0", "60"}, {"0", "-1"}}) {
			play.run("type AlarmHours " + outOfRange[0], "type AlarmMinutes " + outOfRange[1], "click textbutton1");
			assertEquals(List.of(0.0, 0.0, 1.0, 0.0), alarmFlags(play.server()), String.join(":", outOfRange));
			play.run("tick 40");
		}
		play.run("type AlarmHours " + hour, "type AlarmMinutes 59", "click textbutton1");
		assertEquals(List.of(1.0, 1.0, 0.0, 0.0), alarmFlags(play.server()));
		// The typed hour and minute are stored as doubles.
		assertEquals(List.of(Double.valueOf(hour), 59.0), List.of(play.server().AlarmHours, play.server().AlarmMinutes));
		play.run("tick 40");
		assertEquals(0, play.server().AlarmSuccess, "the success clears after 40 ticks");
		play.run("click cancel1");
		assertEquals(List.of(0.0, 0.0, 0.0, 1.0), alarmFlags(play.server()));
		// A cancel sets both stored values to 100, outside any valid hour or minute.
		assertEquals(List.of(100.0, 100.0), List.of(play.server().AlarmHours, play.server().AlarmMinutes));
		// The boxes still hold the earlier hour and 59, so the press sets the alarm again.
		play.run("click textbutton1");
		assertEquals(List.of(1.0, 0.0, 0.0, 1.0), alarmFlags(play.server()), "a cancel still showing blocks the success line");
		play.run("tick 40");
		assertEquals(0, play.server().CancelAlarm, "the cancel clears after 40 ticks");
	}

	@Test
	void remainingTimeBranches() {
		// Reading the clock right before a minute turns would let the tick see a later minute than
		// the one read below.
		Play.awayFromMinuteTurn();
		Play play = new Play();
		// Offsets below may give minutes under 0 or over 59; the mod's arithmetic has to cope with
		// these raw values. For example, an alarm one hour earlier and five minutes later leaves
		// 24 - 1 = 23 hours and 5 minutes, and an alarm five minutes earlier in the same hour
		// leaves 23:55.
		int hour = LocalTime.now().getHour(), minute = LocalTime.now().getMinute();
		// alarm hour, alarm minute, hours left, minutes left
		double[][] alarms = {{hour - 1, minute + 5, 24 - 1, 5}, {hour + 1, minute - 5, 0, 55}, {hour - 1, minute - 5, 22, 55}, {hour, minute, 0, 0}, {hour, minute - 5, 23, 55}, {hour, minute + 5, 0, 5}};
		for (double[] alarm : alarms) {
			// Writing to the server copy directly skips the buttons; the next tick recomputes the
			// time left.
			play.server().AlarmHours = alarm[0];
			play.server().AlarmMinutes = alarm[1];
			play.run("tick");
			assertEquals(List.of(alarm[2], alarm[3]), List.of(play.server().HoursUntilAlarm, play.server().MinutesUntilAlarm), "alarm " + alarm[0] + ":" + alarm[1]);
		}
		// timer hour, timer minute, hours left, minutes left
		double[][] timers = {{hour + 2, minute + 10, 2, 10}, {hour + 2, minute, 2, 0}, {hour + 2, minute - 10, 1, 50}, {hour - 1, minute, 23, 0}, {hour - 1, minute - 10, 22, 50}};
		for (double[] timer : timers) {
			// Here, unlike the alarm table, a time equal to the set one minus an hour leaves
			// 23:00, and 2 hours 10 minutes ahead leaves 2:10.
			play.server().SetTimerHour = timer[0];
			play.server().SetTimerMinute = timer[1];
			play.run("tick");
			assertEquals(List.of(timer[2], timer[3]), List.of(play.server().HoursUntilAlarm2, play.server().MinutesUntilAlarm2), "timer " + timer[0] + ":" + timer[1]);
		}
		// The minutes always wrap here and carry an hour, past midnight too.
		play.run("key clock_menu", "click arrowbutton", "type TimerHours 0", "type TimerMinutes 60", "click textbutton", "tick");
		assertEquals(List.of(1.0, 0.0), List.of(play.server().HoursUntilAlarm2, play.server().MinutesUntilAlarm2), "timer 0h 60min");
	}

	@Test
	void dateAndMonthSurvivesOnlyClonesThatAreNoDeath() {
		Play play = new Play();
		play.server().DateAndMonth = 1;
		play.server().ColorText = "§6";
		// A fresh player stands for the one made when the old player is cloned.
		ServerPlayer returned = new ServerPlayer(new Level(false));
		// A clone that is not a death copies both values.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(returned, play.game.serverPlayer(), false));
		assertEquals(List.of(1.0, "§6"), List.of(Play.vars(returned).DateAndMonth, Play.vars(returned).ColorText));
		// Dying fires a death clone: DateAndMonth is reset while ColorText carries over.
		play.run("die");
		assertEquals(List.of(0.0, "§6"), List.of(play.server().DateAndMonth, play.server().ColorText));
	}

	@Test
	void everyVariableIsWrittenAndReadBack() throws IllegalAccessException {
		PlayerVariables written = new PlayerVariables();
		// Each public field gets a value unique to its index, so a mix-up between two fields
		// cannot pass; a field that is not a double must accept a String.
		Field[] fields = PlayerVariables.class.getFields();
		for (int i = 0; i < fields.length; i++)
			fields[i].set(written, fields[i].getType() == double.class ? i + 0.5 : "value " + i);
		PlayerVariables read = new PlayerVariables();
		// A field missing from either writeNBT or readNBT keeps its default and fails the
		// comparison.
		read.readNBT(written.writeNBT());
		for (Field field : fields)
			assertEquals(field.get(written), field.get(read), field.getName());
	}

	@Test
	void syncMessageIsAppliedOnTheClientOnly() {
		Play play = new Play();
		PlayerVariables sent = new PlayerVariables();
		sent.ColorText = "§5";
		TimeManagmentMod.PACKET_HANDLER.sendToServer(new TimeManagmentModVariables.PlayerVariablesSyncMessage(sent));
		// A sync message sent to the server changes neither copy.
		play.run("render");
		assertEquals(List.of("§f", "§f"), List.of(play.server().ColorText, play.client().ColorText));
		// Sent to the player, the message waits for the client's task queue.
		TimeManagmentMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> play.game.serverPlayer()), new TimeManagmentModVariables.PlayerVariablesSyncMessage(sent));
		assertEquals("§f", play.client().ColorText, "applied when the client runs its tasks");
		play.run("render");
		// Only the client copy takes the sent value.
		assertEquals(List.of("§f", "§5"), List.of(play.server().ColorText, play.client().ColorText));
	}

	@Test
	void withoutTheCapabilityVariablesReadAsDefaults() {
		new Play();
		// A fake player has no player variables capability.
		FakePlayer fake = new FakePlayer(new Level(false));
		assertEquals(null, Play.vars(fake));
		// With no capability, each procedure falls back to defaults instead of failing.
		assertEquals("§f\"\"", ReturnTextHoursProcedure.execute(fake));
		assertTrue(DateDisplayConditionProcedure.execute(fake));
		LeftCornerButtonProcedure.execute(fake);
		assertFalse(ReturnOverlayLeftCornerProcedure.execute(fake));
	}
}
