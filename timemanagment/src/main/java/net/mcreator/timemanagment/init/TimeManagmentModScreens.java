/*
 * During client setup, links each clock menu type to the screen class that renders it, so that
 * opening one of these menus shows the matching screen.
 */
package net.mcreator.timemanagment.init;

import net.mcreator.timemanagment.client.gui.ClockMenuGui2Screen;
import net.mcreator.timemanagment.client.gui.ClockMenuGui3Screen;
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
		// enqueueWork defers this binding to the main thread after the parallel setup step,
		// because this binding is not safe to run from the setup worker threads.
		event.enqueueWork(() -> {
			// get() only succeeds here because menu types are already registered by the time
			// client setup runs.
			MenuScreens.m_96206_(TimeManagmentModMenus.CLOCK_MENU_GUI.get(), ClockMenuGuiScreen::new);
			MenuScreens.m_96206_(TimeManagmentModMenus.CLOCK_MENU_GUI_2.get(), ClockMenuGui2Screen::new);
			MenuScreens.m_96206_(TimeManagmentModMenus.CLOCK_MENU_GUI_3.get(), ClockMenuGui3Screen::new);
		});
	}
}
