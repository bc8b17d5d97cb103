package net.mcreator.timemanagment.init;

import net.mcreator.timemanagment.client.gui.ClockMenuGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TimeManagmentModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup runs in parallel across mods, so enqueueWork defers this registration to
		// the main thread.
		event.enqueueWork(() -> {
			// Binds ClockMenuGuiScreen as the screen opened for CLOCK_MENU_GUI menus.
			MenuScreens.m_96206_(TimeManagmentModMenus.CLOCK_MENU_GUI, ClockMenuGuiScreen::new);
		});
	}
}
