/*
 * True only when DateAndMonth is 0, the state DateAndMonthCheckedButtonPressedProcedure sets; it
 * pairs with ReturnDateAndMonthCheckedProcedure, which tests for 1.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnDateAndMonthProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).DateAndMonth == 0;
	}
}
