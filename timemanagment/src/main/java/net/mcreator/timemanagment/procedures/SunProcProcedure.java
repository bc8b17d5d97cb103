/*
 * Tests whether the entity's stored Time_Day matches the java.util.Calendar day-of-week constant
 * for Sunday.
 */
package net.mcreator.timemanagment.procedures;

import java.util.Calendar;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class SunProcProcedure {
	public static boolean execute(Entity entity) {
		// A null entity counts as not Sunday.
		if (entity == null)
			return false;
		// Calendar.SUNDAY is 1, so a Time_Day of 1 gives true and 7 gives false; a missing
		// capability compares the default value.
		return (entity
				.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimeManagmentModVariables.PlayerVariables())).Time_Day == Calendar.SUNDAY;
	}
}
