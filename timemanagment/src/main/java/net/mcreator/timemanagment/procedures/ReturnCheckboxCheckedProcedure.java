/*
 * Returns true only when Show_Date is 1, the value CheckboxNotCheckedProcedure stores when
 * m_93840_() is true; any other value, or a null entity, gives false.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnCheckboxCheckedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).Show_Date == 1;
	}
}
