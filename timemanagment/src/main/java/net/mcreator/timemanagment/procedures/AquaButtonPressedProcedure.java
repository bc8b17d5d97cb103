package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class AquaButtonPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = "\u00a7b";
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ColorText = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
