/*
 * Turns the hours and minutes typed into two GUI edit boxes into a target wall-clock time and
 * stores it in the player's capability variables. The typed values and the current hour and minute
 * are written to the capability first, then read back to build the sums, so these writes must come
 * before the sums. Input is accepted when both boxes are non-empty, hours are 0–23 and minutes are
 * 0–60; then the target is wrapped into a day, Timervariabel becomes 1 and a success flag may
 * show. Otherwise Timervariabel becomes 0 and an error flag shows. Each flag is cleared by server
 * work queued with a delay of 40. Every write calls syncPlayerVariables.
 */
package net.mcreator.timemanagment.procedures;

import java.util.Calendar;
import java.util.HashMap;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TimerButtonPressedProcedure {
	/**
	 * guistate maps "text:TimerHours" and "text:TimerMinutes" to EditBox widgets, and a missing
	 * key is read as empty text. If the entity has no capability, every read falls back to a fresh
	 * PlayerVariables and every ifPresent write does nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// An empty box raises the error only while no success or cancel flag is showing, so the
		// messages never overlap. Empty input also fails the range check below, so its else branch
		// can queue a second reset.
		if (((guistate.containsKey("text:TimerHours") ? ((EditBox) guistate.get("text:TimerHours")).m_94155_() : "").isEmpty()
				|| (guistate.containsKey("text:TimerMinutes") ? ((EditBox) guistate.get("text:TimerMinutes")).m_94155_() : "").isEmpty())
				&& (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimeManagmentModVariables.PlayerVariables())).TimerSuccess == 0
				&& (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimeManagmentModVariables.PlayerVariables())).CancelTimer == 0) {
			{
				// Timervariabel is set to 1 only on accepted input, so this resets it alongside
				// raising the error flag.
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

			// The queued lambda clears only TimerError, so the error text shows until that delayed
			// work runs. The lambda keeps the entity it was given.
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
			double _setval = new Object() {
				// Untrimmed text is read, so " 5 " gives 5; non-numeric text such as "abc" or ""
				// gives NaN, which fails the range check below. Decimals pass through, so "1.5"
				// gives 1.5.
				double convert(String s) {
					try {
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
			// Uses the same parsing as the hours box, so unreadable minutes become NaN.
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
			// Calendar.getInstance() reads the clock and default time zone of the machine running
			// this code, and HOUR_OF_DAY is 0–23. The stored value is read back below rather than
			// reused directly.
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
			// This raw sum must be stored before the hour sum, because the hour sum reads it back
			// to decide the carry. NaN minutes give a NaN sum, so "NaN >= 60" is false and no
			// carry is added.
			double _setval = (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimeManagmentModVariables.PlayerVariables())).TimerMinutes
					+ (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimeManagmentModVariables.PlayerVariables())).TimerCurrentMinute;
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SetTimerMinuteCalculation = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Example: 2 hours and 45 minutes entered at 22:30 gives a minute sum of 75 and an
			// hour sum of 2 + 22 + 1 = 25. Below, these wrap to 1:15. The sum is computed even for
			// input that is then rejected.
			double _setval = (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimeManagmentModVariables.PlayerVariables())).TimerHours
					+ (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimeManagmentModVariables.PlayerVariables())).TimerCurrentHour
					+ ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimeManagmentModVariables.PlayerVariables())).SetTimerMinuteCalculation >= 60 ? 1 : 0);
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SetTimerHoursCalculation = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Out-of-range or empty input is rejected here, before the target time below is written,
		// so a running timer keeps its target.
		if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimeManagmentModVariables.PlayerVariables())).TimerHours >= 0
				&& (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimeManagmentModVariables.PlayerVariables())).TimerHours <= 23
				&& (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimeManagmentModVariables.PlayerVariables())).TimerMinutes >= 0
				&& (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimeManagmentModVariables.PlayerVariables())).TimerMinutes <= 60
				&& !(guistate.containsKey("text:TimerHours") ? ((EditBox) guistate.get("text:TimerHours")).m_94155_() : "").isEmpty()
				&& !(guistate.containsKey("text:TimerMinutes") ? ((EditBox) guistate.get("text:TimerMinutes")).m_94155_() : "").isEmpty()) {
			// A single subtraction is enough, because valid input tops out at 60 + 59 = 119,
			// which becomes 59. For example, 45 + 30 = 75 gives 15; the hour carried over was
			// added above.
			if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimeManagmentModVariables.PlayerVariables())).SetTimerMinuteCalculation >= 60) {
				{
					double _setval = (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimeManagmentModVariables.PlayerVariables())).SetTimerMinuteCalculation
							- 60;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SetTimerMinute = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimeManagmentModVariables.PlayerVariables())).SetTimerMinuteCalculation;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SetTimerMinute = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Valid hours top out at 23 + 23 + 1 = 47, which becomes 23. For example, 20 + 6 = 26
			// gives 2.
			if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimeManagmentModVariables.PlayerVariables())).SetTimerHoursCalculation >= 24) {
				{
					double _setval = (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimeManagmentModVariables.PlayerVariables())).SetTimerHoursCalculation
							- 24;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SetTimerHour = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimeManagmentModVariables.PlayerVariables())).SetTimerHoursCalculation;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SetTimerHour = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// This is set only after both target fields are written.
				double _setval = 1;
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Timervariabel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// TimerError can still be 1 from an earlier rejected press whose reset has not run. In
			// that case the target is stored but no success text is raised.
			if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TimeManagmentModVariables.PlayerVariables())).CancelTimer == 0
					&& (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimeManagmentModVariables.PlayerVariables())).TimerError == 0) {
				{
					double _setval = 1;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TimerSuccess = _setval;
						capability.syncPlayerVariables(entity);
					});
				}

				// Clears the success flag after the same delay of 40 used for the error flag.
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
		} else if ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TimeManagmentModVariables.PlayerVariables())).TimerSuccess == 0
				&& (entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TimeManagmentModVariables.PlayerVariables())).CancelTimer == 0) {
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
	}
}
