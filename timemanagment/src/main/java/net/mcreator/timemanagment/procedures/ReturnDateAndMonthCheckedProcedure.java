/*
 * True only when DateAndMonth is 1, the state DateAndMonthButtonPressedProcedure sets;
 * ReturnDateAndMonthProcedure tests for 0, so any other value makes both false.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnDateAndMonthCheckedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).DateAndMonth == 1;
	}
}
