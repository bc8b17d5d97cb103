/*
 * Returns whether the player's Time_Day equals Calendar.FRIDAY, which is 6, so a stored 6 matches
 * and Monday's 2 does not; a null entity gives false.
 */
package net.mcreator.timemanagment.procedures;

import java.util.Calendar;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class FriProcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).Time_Day == Calendar.FRIDAY;
	}
}
