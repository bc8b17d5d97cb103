// Stand-in for Minecraft's Items (not the real game): the one vanilla item the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/**
	 * TOTEM_OF_UNDYING
	 */
	public static final Item f_42524_ = vanilla("totem_of_undying");

	private static Item vanilla(String name) {
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
		return item;
	}
}
