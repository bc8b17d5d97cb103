/*
 * Reports whether the player's stored day of week is Tuesday, using the value last written by the
 * tick procedure.
 */
package net.mcreator.timemanagment.procedures;

import java.util.Calendar;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class TueProcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// If the capability is absent, the check is made against the Time_Day of a fresh
		// PlayerVariables instead.
		return (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).Time_Day == Calendar.TUESDAY;
	}
}
