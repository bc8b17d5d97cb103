/*
 * Copies the system clock into the player's capability variables after each player tick, syncing
 * after every single write. It stores the numeric day of week, hour and minute, then text forms
 * built from those stored numbers, so the numeric writes must come first. It also stores a
 * year-month-day date string and seven fixed day labels. Hours and minutes are padded to two
 * digits for display.
 */
package net.mcreator.timemanagment.procedures;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.annotation.Nullable;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TimeProcProcedure {
	/**
	 * Only the END phase is handled, so the values refresh once per player per tick, after that
	 * tick's player logic has run.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes a null event to the shared
	 * implementation.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// With no entity there is no capability to fill, so nothing is written.
		if (entity == null)
			return;
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// DAY_OF_WEEK uses the default time zone and runs from 1 for Sunday to 7 for Saturday;
			// the day checks in the other procedures compare against these Calendar constants.
			capability.Time_Day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// HOUR_OF_DAY is the 24-hour value from 0 to 23, so 3 PM is stored as 15.
			capability.Time_Hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Time_Minutes = Calendar.getInstance().get(Calendar.MINUTE);
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Reads back the Time_Day written above, so it has to run after that step; "##.##"
			// prints a whole number with no decimal part, e.g. 3 becomes "3".
			capability.Text_Day = new DecimalFormat("##.##")
					.format((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).Time_Day);
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The day labels are constants that end in a comma and are rewritten on every tick.
			capability.Mon = "Mon,";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Tue = "Tue,";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Wed = "Wed,";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Thu = "Thu,";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Fri = "Fri,";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Sat = "Sat,";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Sun = "Sun,";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Formats today as a four-digit year, two-digit month and two-digit day, joined by
			// hyphens.
			capability.Text_Date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
			capability.syncPlayerVariables(entity);
		});
		// Pads the hour to two digits: 9 formats as "9" and becomes "09", while 14 stays "14".
		if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).Time_Hours >= 10) {
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Text_Hours = new DecimalFormat("##.##")
						.format((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).Time_Hours);
				capability.syncPlayerVariables(entity);
			});
		} else {
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Text_Hours = "0" + new DecimalFormat("##.##")
						.format((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).Time_Hours);
				capability.syncPlayerVariables(entity);
			});
		}
		// The minute is padded the same way: 5 becomes "05", while 42 stays "42".
		if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).Time_Minutes >= 10) {
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Text_Minutes = new DecimalFormat("##.##")
						.format((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).Time_Minutes);
				capability.syncPlayerVariables(entity);
			});
		} else {
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Text_Minutes = "0" + new DecimalFormat("##.##")
						.format((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).Time_Minutes);
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
