/*
 * Registers the mod's single item, forgifitem, in a deferred item registry under the
 * time_managment namespace.
 */
package net.mcreator.timemanagment.init;

import net.mcreator.timemanagment.item.ForgifitemItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TimeManagmentModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "time_managment");
	/**
	 * The supplier builds the ForgifitemItem only when the registry fires, so FORGIFITEM.get() is
	 * usable only after registration.
	 */
	public static final RegistryObject<Item> FORGIFITEM = REGISTRY.register("forgifitem", () -> new ForgifitemItem());
}
