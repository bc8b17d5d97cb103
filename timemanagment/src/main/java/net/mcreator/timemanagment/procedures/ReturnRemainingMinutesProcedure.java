/*
 * Formats MinutesUntilAlarm with up to two decimals and appends "min"; DecimalFormat rounds
 * half-even by default, so 0.125 gives "0.12min". A null entity yields "".
 */
package net.mcreator.timemanagment.procedures;

import java.text.DecimalFormat;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRemainingMinutesProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##.##").format((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).MinutesUntilAlarm) + "min";
	}
}
