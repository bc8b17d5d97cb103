/*
 * Animates a player's ColorText variable through a fixed run of formatting codes using a chain of
 * server tasks. Each task stores the next code, syncs the player's variables, then queues the
 * following task with a delay of 40. Because every step is queued from inside the previous one,
 * the order is strict. The whole run spans twenty delays, 800 in total, after the immediate first
 * assignment.
 */
package net.mcreator.timemanagment.procedures;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ForGifProcedure {
	/**
	 * Returns at once, leaving the later colour changes to queued work. That work keeps the entity
	 * reference and looks its capability up again at each step, so a step is silently skipped if
	 * the capability is absent at that moment. Calling this again while a chain is running starts
	 * a second chain, and the two chains interleave their writes.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Cycles the player's text colour code, one step every 40 ticks
		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Step 0 runs immediately, before anything is queued; syncing right after the write is
			// what carries the new code to the player's client.
			capability.ColorText = "§1";
			capability.syncPlayerVariables(entity);
		});
		// Each nested queueServerWork call is made only when the previous step runs, so the delays
		// add up: this step lands at 40, the next at 80, and step k at 40 × k.
		TimeManagmentMod.queueServerWork(40, () -> {
			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ColorText = "§f";
				capability.syncPlayerVariables(entity);
			});
			// The first two steps alternate between §1 and §f; from here the code walks §1, §2,
			// §3, §5, §6, §9, §b, §a, §d, §4 in order.
			TimeManagmentMod.queueServerWork(40, () -> {
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ColorText = "§1";
					capability.syncPlayerVariables(entity);
				});
				TimeManagmentMod.queueServerWork(40, () -> {
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ColorText = "§2";
						capability.syncPlayerVariables(entity);
					});
					TimeManagmentMod.queueServerWork(40, () -> {
						entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ColorText = "§3";
							capability.syncPlayerVariables(entity);
						});
						TimeManagmentMod.queueServerWork(40, () -> {
							entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ColorText = "§5";
								capability.syncPlayerVariables(entity);
							});
							TimeManagmentMod.queueServerWork(40, () -> {
								entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ColorText = "§6";
									capability.syncPlayerVariables(entity);
								});
								TimeManagmentMod.queueServerWork(40, () -> {
									entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ColorText = "§9";
										capability.syncPlayerVariables(entity);
									});
									TimeManagmentMod.queueServerWork(40, () -> {
										entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.ColorText = "§b";
											capability.syncPlayerVariables(entity);
										});
										TimeManagmentMod.queueServerWork(40, () -> {
											entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.ColorText = "§a";
												capability.syncPlayerVariables(entity);
											});
											TimeManagmentMod.queueServerWork(40, () -> {
												entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.ColorText = "§d";
													capability.syncPlayerVariables(entity);
												});
												// The tenth delay, 400 after the start, sets §4, and
												// this is the only step that uses it.
												TimeManagmentMod.queueServerWork(40, () -> {
													entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.ColorText = "§4";
														capability.syncPlayerVariables(entity);
													});
													// The second pass repeats the same sequence from §1
													// but stops one short, ending on §d without reaching
													// §4.
													TimeManagmentMod.queueServerWork(40, () -> {
														entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.ColorText = "§1";
															capability.syncPlayerVariables(entity);
														});
														TimeManagmentMod.queueServerWork(40, () -> {
															entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.ColorText = "§2";
																capability.syncPlayerVariables(entity);
															});
															TimeManagmentMod.queueServerWork(40, () -> {
																entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.ColorText = "§3";
																	capability.syncPlayerVariables(entity);
																});
																TimeManagmentMod.queueServerWork(40, () -> {
																	entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																		capability.ColorText = "§5";
																		capability.syncPlayerVariables(entity);
																	});
																	TimeManagmentMod.queueServerWork(40, () -> {
																		entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																			capability.ColorText = "§6";
																			capability.syncPlayerVariables(entity);
																		});
																		TimeManagmentMod.queueServerWork(40, () -> {
																			entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																				capability.ColorText = "§9";
																				capability.syncPlayerVariables(entity);
																			});
																			TimeManagmentMod.queueServerWork(40, () -> {
																				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																					capability.ColorText = "§b";
																					capability.syncPlayerVariables(entity);
																				});
																				TimeManagmentMod.queueServerWork(40, () -> {
																					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																						capability.ColorText = "§a";
																						capability.syncPlayerVariables(entity);
																					});
																					// This is the last queued step, the twentieth,
																					// firing 20 × 40 = 800 after the call. It queues
																					// nothing further, so ColorText stays at §d until
																					// other code changes it.
																					TimeManagmentMod.queueServerWork(40, () -> {
																						entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																							capability.ColorText = "§d";
																							capability.syncPlayerVariables(entity);
																						});
																					});
																				});
																			});
																		});
																	});
																});
															});
														});
													});
												});
											});
										});
									});
								});
							});
						});
					});
				});
			});
		});
	}
}
