/*
 * Copies the state of the checkbox stored in guistate under "checkbox:DateChechbox" into the
 * player's Show_Date field, writing 1 when m_93840_() returns true and 0 otherwise, then calls
 * syncPlayerVariables.
 */
package net.mcreator.timemanagment.procedures;

import java.util.HashMap;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.world.entity.Entity;

public class CheckboxNotCheckedProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// A missing key counts as unchecked, so Show_Date becomes 0; a value stored under the key
		// must be a Checkbox or the cast throws.
		if (!(guistate.containsKey("checkbox:DateChechbox") ? ((Checkbox) guistate.get("checkbox:DateChechbox")).m_93840_() : false)) {
			double _setval = 0;
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Show_Date = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			if ((guistate.containsKey("checkbox:DateChechbox") ? ((Checkbox) guistate.get("checkbox:DateChechbox")).m_93840_() : false)) {
				double _setval = 1;
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Show_Date = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
