/*
 * Sets the player's ColorText to a section sign plus "3", the prefix ReturnDateProcedure and
 * ReturnFriProcedure put before their text, then syncs.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class DarkAquaButtonPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ColorText = "\u00a73";
			capability.syncPlayerVariables(entity);
		});
	}
}
