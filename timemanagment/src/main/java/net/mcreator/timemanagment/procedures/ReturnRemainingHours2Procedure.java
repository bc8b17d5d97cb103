/*
 * Formats HoursUntilAlarm2 with at most two decimals and no trailing zeros, then appends "h", so
 * 3.456 becomes "3.46h" and 2.0 becomes "2h"; a null entity gives "".
 */
package net.mcreator.timemanagment.procedures;

import java.text.DecimalFormat;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRemainingHours2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##.##").format((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).HoursUntilAlarm2) + "h";
	}
}
