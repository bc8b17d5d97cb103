/*
 * Defines the clock-menu key and registers it on the client. A press is detected inside the key's
 * own state callback, which both sends ClockMenuMessage to the server and runs its press action
 * locally.
 */
package net.mcreator.timemanagment.init;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.network.ClockMenuMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TimeManagmentModKeyMappings {
	/**
	 * 329 is the default GLFW key code, and players can rebind it.
	 */
	public static final KeyMapping CLOCK_MENU = new KeyMapping("key.time_managment.clock_menu", 329, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// This reacts only to an up-to-down transition, so holding the key sends one message
			// rather than one per repeat.
			if (isDownOld != isDown && isDown) {
				TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuMessage(0, 0));
				// The action also runs on the client, with the same arguments (0, 0) as the
				// packet.
				ClockMenuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(CLOCK_MENU);
	}

	/**
	 * This nested class is on the game event bus, while the outer class is on the mod bus, which
	 * is where RegisterKeyMappingsEvent fires.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				CLOCK_MENU.m_90859_();
			}
		}
	}
}
