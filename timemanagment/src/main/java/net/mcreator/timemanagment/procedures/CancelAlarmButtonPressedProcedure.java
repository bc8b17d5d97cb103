/*
 * Resets a player's alarm in the player-variables capability: Alarm goes to 0, and AlarmHours and
 * AlarmMinutes go to 100, each synced after its own write. Only when no AlarmSuccess or AlarmError
 * flag is up does CancelAlarm become 1, and a task queued with delay 40 then sets it back to 0.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CancelAlarmButtonPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before any field changes.
		if (entity == null)
			return;
		{
			// Each block gets the capability, sets one field and syncs; if the entity has no
			// capability, ifPresent skips both the write and the sync.
			double _setval = 0;
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Alarm = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 100;
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AlarmHours = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 100;
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AlarmMinutes = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// When the capability is absent, the reads use a fresh PlayerVariables, so its defaults
		// decide the test.
		if (((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmSuccess == 0
				&& (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmError == 0)) {
			{
				double _setval = 1;
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CancelAlarm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The pulse ends when the queued task runs; a second press within the delay queues
			// another task, and the first one to run clears the flag.
			TimeManagmentMod.queueServerWork(40, () -> {
				{
					double _setval = 0;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CancelAlarm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		} else if (((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmSuccess == 0
				&& (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmError == 0)) {
			{
				double _setval = 1;
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CancelAlarm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			TimeManagmentMod.queueServerWork(40, () -> {
				{
					double _setval = 0;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CancelAlarm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
