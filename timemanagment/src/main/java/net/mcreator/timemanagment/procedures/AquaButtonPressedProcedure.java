/*
 * Stores the aqua button's fixed prefix in the player's ColorText and syncs it.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class AquaButtonPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability is left unchanged.
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ColorText = "\u00a7b";
			// JobsTest checks that the client copy matches afterwards.
			capability.syncPlayerVariables(entity);
		});
	}
}
