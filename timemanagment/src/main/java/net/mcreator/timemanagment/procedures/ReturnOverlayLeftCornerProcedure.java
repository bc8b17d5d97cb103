/*
 * Returns true when OverlayVariable equals 1, the value LeftCornerButtonProcedure stores; a null
 * entity gives false rather than using a default.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnOverlayLeftCornerProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).OverlayVariable) == 1);
	}
}
