/*
 * Returns true only when the entity's stored CancelAlarm equals exactly 1.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

/**
 * This decides whether the cancel message is shown.
 */
public class AlarmCancelTextShownProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, a new PlayerVariables is read instead of the entity's data.
		return (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimeManagmentModVariables.PlayerVariables())).CancelAlarm == 1;
	}
}
