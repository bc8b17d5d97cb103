/*
 * Registers the three clock menu types in a deferred registry for time_managment, each built with
 * Forge's IForgeMenuType so that the server can pass extra data to the menu.
 */
package net.mcreator.timemanagment.init;

import net.mcreator.timemanagment.world.inventory.ClockMenuGui2Menu;
import net.mcreator.timemanagment.world.inventory.ClockMenuGui3Menu;
import net.mcreator.timemanagment.world.inventory.ClockMenuGuiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TimeManagmentModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "time_managment");
	/**
	 * IForgeMenuType.create takes a factory that receives the window id, the inventory and the
	 * extra buffer, so each menu needs a constructor of that shape.
	 */
	public static final RegistryObject<MenuType<ClockMenuGuiMenu>> CLOCK_MENU_GUI = REGISTRY.register("clock_menu_gui", () -> IForgeMenuType.create(ClockMenuGuiMenu::new));
	public static final RegistryObject<MenuType<ClockMenuGui2Menu>> CLOCK_MENU_GUI_2 = REGISTRY.register("clock_menu_gui_2", () -> IForgeMenuType.create(ClockMenuGui2Menu::new));
	public static final RegistryObject<MenuType<ClockMenuGui3Menu>> CLOCK_MENU_GUI_3 = REGISTRY.register("clock_menu_gui_3", () -> IForgeMenuType.create(ClockMenuGui3Menu::new));
}
