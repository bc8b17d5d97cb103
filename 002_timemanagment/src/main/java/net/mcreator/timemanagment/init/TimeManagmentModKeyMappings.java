package net.mcreator.timemanagment.init;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.network.ClockMenuMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Uses the mod bus on the client only, so the key mapping is registered during client setup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TimeManagmentModKeyMappings {
	// 329 is the GLFW key code for keypad 9
	public static final KeyMapping CLOCK_MENU = new KeyMapping("key.time_managment.clock_menu", 329,
			"key.categories.misc");

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(CLOCK_MENU);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// Key presses are ignored unless f_91080_ is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Action 1 is a key press
				if (event.getKey() == CLOCK_MENU.getKey().m_84873_() && event.getAction() == 1) {
					// The press is sent to the server and also run locally for the client player,
					// both times with 0, 0.
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuMessage(0, 0));
					ClockMenuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
			}
		}
	}
}
