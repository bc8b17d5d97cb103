/*
 * Stores the white-text formatting code in the player's ColorText variable and syncs it; entities
 * without the player-variables capability are left unchanged.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class WhiteButtonPressedProcedure {
	public static void execute(Entity entity) {
		// A null entity returns early without reading or writing any capability.
		if (entity == null)
			return;
		// "§f" is the Minecraft formatting code for white text.
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ColorText = "§f";
			capability.syncPlayerVariables(entity);
		});
	}
}
