/*
 * Compares the player's stored alarm time with the system clock on each player tick, and when the
 * alarm is armed and the time matches, runs a timed sequence through nested queued server work.
 * AlarmActivate acts as a latch: it is set to 1 at once so that later ticks skip the start, and it
 * is cleared only near the end of the sequence. The sequence steps AlarmOverlayVariable through 1
 * to 5 and back to 0, moves the stored time out of range, plays a sound, and then clears Alarm and
 * AlarmActivate, with item animations repeated afterwards on the client. All state lives in the
 * player-variable capability and is synced after every write.
 */
package net.mcreator.timemanagment.procedures;

import java.util.Calendar;

import javax.annotation.Nullable;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AlarmProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both START and END phases. Filtering on END runs the check once per
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			// The coordinates captured here are reused by the delayed sound, so it plays where the
			// player stood when the alarm fired.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Lets callers without an event reuse the same logic by passing null for it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Calendar.getInstance() reads the current time in the default time zone. HOUR_OF_DAY runs
		// 0–23, matching the hour range the button accepts; for example, an alarm stored as 7 and
		// 5 fires in the ticks when the local clock reads 07:05. The stored doubles are compared
		// against the int fields.
		if (((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).Alarm == 1)
				&& ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmMinutes == Calendar
						.getInstance().get(Calendar.MINUTE))
				&& ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmHours == Calendar
						.getInstance().get(Calendar.HOUR_OF_DAY))
				&& ((entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimeManagmentModVariables.PlayerVariables())).AlarmActivate == 0)) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			{
				// A matching minute lasts for many ticks. Without this latch, every tick in that
				// minute would start another sequence.
				double _setval = 1;
				entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AlarmActivate = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each delay is counted from the step before it, so AlarmOverlayVariable becomes 1, 2,
			// 3, 4 and 5 at 20, 40, 60, 80 and 100 after the trigger, and returns to 0 at 120.
			TimeManagmentMod.queueServerWork(20, () -> {
				{
					double _setval = 1;
					entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AlarmOverlayVariable = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				TimeManagmentMod.queueServerWork(20, () -> {
					{
						double _setval = 2;
						entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AlarmOverlayVariable = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					TimeManagmentMod.queueServerWork(20, () -> {
						{
							double _setval = 3;
							entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AlarmOverlayVariable = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						TimeManagmentMod.queueServerWork(20, () -> {
							{
								double _setval = 4;
								entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.AlarmOverlayVariable = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							TimeManagmentMod.queueServerWork(20, () -> {
								{
									double _setval = 5;
									entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.AlarmOverlayVariable = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								TimeManagmentMod.queueServerWork(20, () -> {
									{
										double _setval = 0;
										entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.AlarmOverlayVariable = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									// This step runs at 122 after the trigger.
									TimeManagmentMod.queueServerWork(2, () -> {
										// out-of-range time so the alarm no longer matches the clock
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
										// The server-side branch plays the sound at the player's
										// position. The client branch plays it locally, on the
										// client's thread, as this work runs on a server tick.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("time_managment:alarmsound1")), SoundSource.MASTER, 1,
														1);
											} else {
												Minecraft.m_91087_().execute(() -> _level.m_7785_(x, y, z,
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("time_managment:alarmsound1")), SoundSource.MASTER, 1, 1,
														false));
											}
										}
										// shows the item activation animation on the client's
										// thread
										if (world.m_5776_())
											Minecraft.m_91087_().execute(() -> Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(Items.f_42524_)));
										// At 142 both flags are cleared. Because Alarm is now 0
										// and the time is already out of range, releasing the
										// latch cannot restart the sequence within the same
										// minute.
										TimeManagmentMod.queueServerWork(20, () -> {
											{
												double _setval = 0;
												entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.AlarmActivate = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											{
												double _setval = 0;
												entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.Alarm = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											if (world.m_5776_())
												Minecraft.m_91087_().execute(() -> Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(Items.f_42524_)));
											// Together with the animation above, this runs the
											// client-side animation at 142, 162 and 182 after the
											// trigger.
											TimeManagmentMod.queueServerWork(20, () -> {
												if (world.m_5776_())
													Minecraft.m_91087_().execute(() -> Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(Items.f_42524_)));
												TimeManagmentMod.queueServerWork(20, () -> {
													if (world.m_5776_())
														Minecraft.m_91087_().execute(() -> Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(Items.f_42524_)));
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
}
