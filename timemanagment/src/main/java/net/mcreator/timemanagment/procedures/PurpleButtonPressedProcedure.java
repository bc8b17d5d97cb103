package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;

public class PurpleButtonPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Stores formatting code §d in ColorText, which ReturnDateProcedure and ReturnFriProcedure
		// put before their text.
		String _setval = "\u00a7d";
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ColorText = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
