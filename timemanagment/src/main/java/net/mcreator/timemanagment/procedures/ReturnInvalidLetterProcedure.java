/*
 * Builds the display text for Doppelpunkt by putting the ColorText value in front of it, both read
 * from the entity's player-variables capability.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnInvalidLetterProcedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty string, and no capability is read.
		if (entity == null)
			return "";
		// The capability is looked up twice, once per field; ColorText "A" and Doppelpunkt "B"
		// give "AB".
		return (entity
				.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimeManagmentModVariables.PlayerVariables())).ColorText
				+ (entity
						.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimeManagmentModVariables.PlayerVariables())).Doppelpunkt;
	}
}
