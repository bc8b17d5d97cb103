/*
 * Returns the Doppelpunkt string stored in the entity's player-variables capability, without the
 * ColorText prefix.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnInvalidLetter2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// If the entity lacks the capability, a fresh PlayerVariables is used, so its default
		// Doppelpunkt comes back.
		return (entity
				.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimeManagmentModVariables.PlayerVariables())).Doppelpunkt;
	}
}
