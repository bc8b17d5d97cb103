/*
 * Returns the Wed text with the player's ColorText value put in front, both read from the entity's
 * player-variables capability.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnWedProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// ColorText comes first, so ColorText "A" and Wed "B" give "AB"; each lookup falls back to
		// a fresh PlayerVariables.
		return (entity
				.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimeManagmentModVariables.PlayerVariables())).ColorText
				+ (entity
						.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimeManagmentModVariables.PlayerVariables())).Wed;
	}
}
