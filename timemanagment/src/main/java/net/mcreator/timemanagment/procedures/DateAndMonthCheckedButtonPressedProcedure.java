/*
 * Moves the player's DateAndMonth from 1 back to 0 and syncs; any other value is left alone, so
 * repeated presses change nothing.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class DateAndMonthCheckedButtonPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).DateAndMonth == 1) {
			// Held in an effectively final local so the lambda below may capture it.
			double _setval = 0;
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DateAndMonth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
