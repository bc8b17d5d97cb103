/*
 * Returns true only when AlarmOverlayVariable equals 1; together with its siblings for 2 to 5, at
 * most one of these checks is true at a time.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnAlarm1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmOverlayVariable) == 1);
	}
}
