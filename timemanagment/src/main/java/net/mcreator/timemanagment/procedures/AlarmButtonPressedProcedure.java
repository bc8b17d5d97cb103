/*
 * Checks the alarm hour and minute entries from a GUI state map and records the outcome in the
 * entity's player-variable capability, syncing after every write. Both entries are parsed into
 * AlarmHours and AlarmMinutes. The alarm is armed (Alarm = 1) when hours are 0–23, minutes are
 * 0–59 and neither entry is empty; otherwise Alarm is cleared and AlarmError is raised. AlarmError
 * and AlarmSuccess are short-lived flags, each cleared by work queued with a delay of 40. While
 * AlarmSuccess or CancelAlarm is nonzero, a failed entry neither raises AlarmError nor clears
 * Alarm.
 */
package net.mcreator.timemanagment.procedures;

import java.util.HashMap;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AlarmButtonPressedProcedure {
	/**
	 * guistate maps the "text:AlarmHours" and "text:AlarmMinutes" keys to EditBox widgets. A
	 * missing key is treated as an empty string, and a value of another type throws
	 * ClassCastException at the cast.
	 */
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// This check runs before parsing and does not return. An entry with an empty field
		// therefore also takes the failure branch further down, which repeats the same writes and
		// queues a second reset.
		if (((guistate.containsKey("text:AlarmHours") ? ((EditBox) guistate.get("text:AlarmHours")).m_94155_() : "").isEmpty()
				|| (guistate.containsKey("text:AlarmMinutes") ? ((EditBox) guistate.get("text:AlarmMinutes")).m_94155_() : "").isEmpty())
				&& ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmSuccess == 0)
				&& ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimeManagmentModVariables.PlayerVariables())).CancelAlarm == 0)) {
			{
				double _setval = 0;
				// Writes go through ifPresent, so an entity without the capability is left
				// unchanged. The reads instead fall back to a fresh PlayerVariables.
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Alarm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AlarmError = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The reset captures the entity and runs after the delay whatever happens in the
			// meantime. It clears AlarmError even if a later press has set it again.
			TimeManagmentMod.queueServerWork(40, () -> {
				{
					double _setval = 0;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AlarmError = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		{
			// Blank or non-numeric text parses to NaN, which fails the range check below.
			// Fractional text such as "7.5" is stored unchanged.
			double _setval = (new Object() {
				// Input is trimmed before parsing, so " 7 " gives 7.0. Anything Double.parseDouble
				// accepts also passes, for example "1e1" gives 10.0, which is a valid hour.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return Double.NaN;
				}
			}.convert(guistate.containsKey("text:AlarmHours") ? ((EditBox) guistate.get("text:AlarmHours")).m_94155_() : ""));
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AlarmHours = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Minutes use the same parsing rules as hours.
			double _setval = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return Double.NaN;
				}
			}.convert(guistate.containsKey("text:AlarmMinutes") ? ((EditBox) guistate.get("text:AlarmMinutes")).m_94155_() : ""));
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AlarmMinutes = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Blank or non-numeric input parsed to NaN, which fails every comparison of the range
		// check; the emptiness checks reject empty fields too.
		if (((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmHours >= 0
				&& ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmHours <= 23))
				&& ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmMinutes >= 0
						&& ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmMinutes <= 59))
				&& !(guistate.containsKey("text:AlarmHours") ? ((EditBox) guistate.get("text:AlarmHours")).m_94155_() : "").isEmpty()
				&& !(guistate.containsKey("text:AlarmMinutes") ? ((EditBox) guistate.get("text:AlarmMinutes")).m_94155_() : "").isEmpty()) {
			{
				// A worked case: hours "23" and minutes "0" reach this branch, while "24" or "-1"
				// do not. The alarm is armed even when the success flag below is not raised.
				double _setval = 1;
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Alarm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// AlarmError can still be 1 from an earlier press whose reset has not run yet. In that
			// case the alarm is armed without setting AlarmSuccess.
			if (((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimeManagmentModVariables.PlayerVariables())).CancelAlarm == 0)
					&& ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmError == 0)) {
				{
					double _setval = 1;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AlarmSuccess = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				TimeManagmentMod.queueServerWork(40, () -> {
					{
						double _setval = 0;
						entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AlarmSuccess = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		} else {
			// AlarmHours and AlarmMinutes have already been overwritten above. For example, a
			// press of "25" within 40 of a successful 7:30 press stores hour 25 while AlarmSuccess
			// is still 1, so Alarm stays 1 and no error is shown.
			if (((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmSuccess == 0)
					&& ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimeManagmentModVariables.PlayerVariables())).CancelAlarm == 0)) {
				{
					double _setval = 0;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Alarm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AlarmError = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				TimeManagmentMod.queueServerWork(40, () -> {
					{
						double _setval = 0;
						entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AlarmError = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		}
	}
}
