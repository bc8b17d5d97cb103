/*
 * Keeps a player's countdown to an alarm time current. On the END phase of every player tick it
 * compares the stored AlarmHours and AlarmMinutes with the wall clock from Calendar.getInstance,
 * which uses the JVM's default time zone, and writes HoursUntilAlarm and MinutesUntilAlarm into
 * the player's capability. The hour count is chosen first, by whether the alarm hour is earlier
 * than, later than or equal to the current hour. The minute count is chosen separately, and both
 * treat an alarm minute earlier than now as falling in the next hour. The scratch fields
 * HoursUntilAlarmCalculation and MinutesUntilAlarmCalculation hold partial results that the
 * following step reads back, and every field write is followed by syncPlayerVariables.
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
public class TimeRemainingProcProcedure {
	/**
	 * Registered through the class's EventBusSubscriber annotation; only the END phase runs the
	 * update, so it happens once per player tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry for callers that have no event; the private overload ignores the event argument.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any capability field is written.
		if (entity == null)
			return;
		// Alarm hour already passed today: count towards the same hour tomorrow
		if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmHours < Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
			{
				// Staged in HoursUntilAlarmCalculation, which the next block reads back, so these
				// two writes must keep this order. Example: alarm hour 7 at hour 22 gives 24 + 7 =
				// 31, then 31 - 22 = 9, or 8 when the alarm minute is earlier than the current one.
				double _setval = 24 + (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmHours;
				// ifPresent stores only when the player has the capability; without it every read
				// falls back to a fresh PlayerVariables and no field changes.
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HoursUntilAlarmCalculation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).HoursUntilAlarmCalculation - Calendar.getInstance().get(Calendar.HOUR_OF_DAY) - ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmMinutes < Calendar.getInstance().get(Calendar.MINUTE) ? 1 : 0);
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HoursUntilAlarm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmHours > Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
			{
				// Alarm later today. Example: alarm 15:10 at 12:40 gives 15 - 12 - 1 = 2 hours,
				// and the minute part below adds 30 minutes.
				double _setval = (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmHours - Calendar.getInstance().get(Calendar.HOUR_OF_DAY) - ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmMinutes < Calendar.getInstance().get(Calendar.MINUTE) ? 1 : 0);
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HoursUntilAlarm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmHours == Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
			// Same hour with the alarm minute not yet passed, including the current minute itself,
			// leaves 0 hours.
			if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmMinutes >= Calendar.getInstance().get(Calendar.MINUTE)) {
				{
					double _setval = 0;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HoursUntilAlarm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmMinutes < Calendar.getInstance().get(Calendar.MINUTE)) {
				{
					// The alarm minute has already passed within the alarm hour, so the next alarm
					// is tomorrow: alarm 9:05 at 9:30 gives 23 hours and, below, 30 + 5 = 35
					// minutes.
					double _setval = 23;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HoursUntilAlarm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Across all three branches the result stays within 0 to 59; an alarm minute earlier than
		// the current one counts into the next hour, which the hour branches above take off.
		if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmMinutes > Calendar.getInstance().get(Calendar.MINUTE)) {
			{
				// Example: alarm minute 45 at minute 20 gives 25 minutes, and the hour branches
				// subtract nothing in this case.
				double _setval = (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmMinutes - Calendar.getInstance().get(Calendar.MINUTE);
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MinutesUntilAlarm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmMinutes < Calendar.getInstance().get(Calendar.MINUTE)) {
			// Minutes left in the current hour plus the alarm's minutes into the next one
			{
				// Staged in MinutesUntilAlarmCalculation and read back by the next block, so these
				// two writes must stay in this order; if the capability is absent the staged value
				// is never stored.
				double _setval = 60 - Calendar.getInstance().get(Calendar.MINUTE);
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MinutesUntilAlarmCalculation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).MinutesUntilAlarmCalculation + (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmMinutes;
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MinutesUntilAlarm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmMinutes == Calendar.getInstance().get(Calendar.MINUTE)) {
			{
				// Alarm minute equals the current minute, so 0 minutes remain; with an equal hour
				// too, both counts read 0 until the minute rolls over, after which they jump to 23
				// hours and 59 minutes.
				double _setval = 0;
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MinutesUntilAlarm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
