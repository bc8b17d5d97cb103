package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class BlueButtonPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = "\u00a79";
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ColorText = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
