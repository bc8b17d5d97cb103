/*
 * Returns true only when AlarmOverlayVariable equals 2; a null entity gives false, and a missing
 * capability is read from a fresh default PlayerVariables.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnAlarm2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmOverlayVariable) == 2);
	}
}
