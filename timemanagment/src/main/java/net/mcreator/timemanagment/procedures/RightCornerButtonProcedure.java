/*
 * Stores 0.0 in the player's OverlayVariable and syncs it, which makes
 * ReturnOverlayRightCornerProcedure report true; it does nothing for a null entity or a missing
 * capability.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class RightCornerButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.OverlayVariable = 0.0;
			capability.syncPlayerVariables(entity);
		});
	}
}
