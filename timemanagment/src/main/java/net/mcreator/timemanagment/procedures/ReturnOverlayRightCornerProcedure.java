/*
 * Returns true when OverlayVariable equals 0, the value RightCornerButtonProcedure stores; a null
 * entity gives false, while a missing capability reads a fresh default.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnOverlayRightCornerProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).OverlayVariable) == 0);
	}
}
