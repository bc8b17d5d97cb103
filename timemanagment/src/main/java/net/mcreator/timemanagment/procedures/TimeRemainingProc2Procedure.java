/*
 * Keeps a second countdown current for each player, towards the time stored in SetTimerHour and
 * SetTimerMinute. On the END phase of every player tick it reads the wall clock through
 * Calendar.getInstance and writes HoursUntilAlarm2 and MinutesUntilAlarm2 into the player's
 * capability. One comparison of the current minute with the target minute picks the branch, and
 * both fields are derived from that single choice.
 */
package net.mcreator.timemanagment.procedures;

import java.util.Calendar;

import javax.annotation.Nullable;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TimeRemainingProc2Procedure {
	/**
	 * PlayerTickEvent fires in both a START and an END phase each tick, so filtering on END runs
	 * the update once per player tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry for callers that have no event; the private overload never reads the event argument.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Past the target minute: borrow one hour for the remaining-minutes count
		if (Calendar.getInstance().get(Calendar.MINUTE) > (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).SetTimerMinute) {
			{
				// Example: timer 14:10 at 12:40 gives 14 - 12 - 1 = 1 hour and 10 + 60 - 40 = 30
				// minutes. An earlier timer hour is on the next day: timer 2:10 at 22:40 gives 3
				// hours.
				double _setval = ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).SetTimerHour - Calendar.getInstance().get(Calendar.HOUR_OF_DAY) - 1 + 24) % 24;
				// ifPresent writes only when the player has the capability; otherwise the fallback
				// values read above are discarded and nothing changes. Each write is followed by
				// its own sync.
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HoursUntilAlarm2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The target minute is below the current one here, so the result falls between 1
				// and 59, for example 5 + 60 - 58 = 7.
				double _setval = (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).SetTimerMinute + 60 - Calendar.getInstance().get(Calendar.MINUTE);
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MinutesUntilAlarm2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Example: timer 14:50 at 12:20 gives 2 hours and 30 minutes, and timer 8:50 at
				// 22:20 gives 10 hours; on the target minute itself the minutes come out as 0.
				double _setval = ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).SetTimerHour - Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 24) % 24;
				// Adding 24 before % 24 keeps the hours from 0 to 23, because Java's % keeps the
				// sign of a negative left operand.
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HoursUntilAlarm2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).SetTimerMinute - Calendar.getInstance().get(Calendar.MINUTE);
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MinutesUntilAlarm2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
