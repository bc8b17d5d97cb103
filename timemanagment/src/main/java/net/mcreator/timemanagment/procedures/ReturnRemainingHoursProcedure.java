/*
 * Formats HoursUntilAlarm with up to two decimals, then appends "h"; the "##" integer part does
 * not cap digits, so 123.4 gives "123.4h". A null entity yields "".
 */
package net.mcreator.timemanagment.procedures;

import java.text.DecimalFormat;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRemainingHoursProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##.##").format((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).HoursUntilAlarm) + "h";
	}
}
