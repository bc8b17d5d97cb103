/*
 * Formats MinutesUntilAlarm2 with at most two decimals, dropping trailing zeros, and appends
 * "min", so 7.5 gives "7.5min" and 15.0 gives "15min"; a null entity gives "".
 */
package net.mcreator.timemanagment.procedures;

import java.text.DecimalFormat;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRemainingMinutes2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##.##").format((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).MinutesUntilAlarm2) + "min";
	}
}
