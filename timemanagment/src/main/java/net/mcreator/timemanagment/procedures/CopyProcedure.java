/*
 * Reads the timer hours and minutes typed into the edit boxes stored in guistate under
 * "text:TimerHours" and "text:TimerMinutes". It records them in the player-variables capability
 * together with the current clock hour and minute and their sums, SetTimerHour and SetTimerMinute.
 * Each field is written and synced on its own, and later steps read back what earlier steps wrote,
 * so the order of the blocks matters. Valid input sets Timervariabel to 1 and may pulse
 * TimerSuccess; bad input sets it to 0 and pulses TimerError. Each pulse is a flag set to 1 and
 * reset to 0 by work queued with delay 40, and an active CancelTimer or opposite flag holds a
 * pulse back.
 */
package net.mcreator.timemanagment.procedures;

import java.util.Calendar;
import java.util.HashMap;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CopyProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		// A null entity or guistate ends the call; a missing box key is read as empty text
		// throughout.
		if (entity == null || guistate == null)
			return;
		// An empty box raises the error pulse here unless a success or cancel pulse is active, but
		// the method does not return. The empty text parses to NaN, the range check below fails,
		// and the final branch repeats these writes and queues a second reset.
		if (((guistate.containsKey("text:TimerHours") ? ((EditBox) guistate.get("text:TimerHours")).m_94155_() : "")
				.isEmpty() || (guistate.containsKey("text:TimerMinutes") ? ((EditBox) guistate.get("text:TimerMinutes")).m_94155_() : "").isEmpty())
				&& ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).TimerSuccess == 0
						&& (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).CancelTimer == 0)) {
			{
				double _setval = 0;
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Timervariabel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TimerError = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			TimeManagmentMod.queueServerWork(40, () -> {
				{
					double _setval = 0;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TimerError = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		{
			// Unparseable text, including the empty string, becomes NaN, which fails the range
			// test below.
			double _setval = new Object() {
				double convert(String s) {
					try {
						// Text is trimmed before parsing, so " 7 " gives 7.0; decimals such as
						// "1.5" also parse and pass the range check.
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return Double.NaN;
				}
			}.convert(guistate.containsKey("text:TimerHours") ? ((EditBox) guistate.get("text:TimerHours")).m_94155_() : "");
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TimerHours = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return Double.NaN;
				}
			}.convert(guistate.containsKey("text:TimerMinutes") ? ((EditBox) guistate.get("text:TimerMinutes")).m_94155_() : "");
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TimerMinutes = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Calendar.getInstance uses the JVM's default time zone, and HOUR_OF_DAY runs from 0
			// to 23.
			double _setval = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TimerCurrentHour = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Calendar.getInstance().get(Calendar.MINUTE);
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TimerCurrentMinute = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The sum is not wrapped: 45 timer minutes at minute 30 gives SetTimerMinute 75, and
			// 20 hours at hour 10 gives SetTimerHour 30. A NaN from parsing carries through, so
			// NaN plus 30 stays NaN.
			double _setval = (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).TimerMinutes
					+ (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).TimerCurrentMinute;
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SetTimerMinute = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).TimerHours
					+ (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).TimerCurrentHour;
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SetTimerHour = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Accepted input is hours 0 to 23 and minutes 0 to 60, both inclusive, with both boxes
		// non-empty; for example, hours 24 fails and minutes 60 passes. Every comparison with NaN
		// is false, so unparseable text always falls to the else branch.
		if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).TimerHours >= 0
				&& ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).TimerHours <= 23
						&& ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).TimerMinutes >= 0
								&& ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).TimerMinutes <= 60
										&& (!(guistate.containsKey("text:TimerHours") ? ((EditBox) guistate.get("text:TimerHours")).m_94155_() : "").isEmpty()
												&& !(guistate.containsKey("text:TimerMinutes") ? ((EditBox) guistate.get("text:TimerMinutes")).m_94155_() : "").isEmpty()))))) {
			{
				// Timervariabel is set to 1 whenever the input is valid, even if the success pulse
				// below is held back.
				double _setval = 1;
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Timervariabel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A TimerError pulse from an earlier press that is still within its delay, or an
			// active CancelTimer pulse, blocks TimerSuccess here.
			if (((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).CancelTimer == 0
					&& (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).TimerError == 0)) {
				{
					double _setval = 1;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TimerSuccess = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A second valid press within the delay queues another reset, and the first one to
				// run clears the flag.
				TimeManagmentMod.queueServerWork(40, () -> {
					{
						double _setval = 0;
						entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TimerSuccess = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		} else if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).TimerSuccess == 0
				&& (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).CancelTimer == 0) {
			{
				// Reached when the range check fails and neither a success nor a cancel pulse is
				// active; while either is up, invalid input changes only the hour, minute and sum
				// fields written above.
				double _setval = 0;
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Timervariabel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TimerError = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			TimeManagmentMod.queueServerWork(40, () -> {
				{
					double _setval = 0;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TimerError = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
