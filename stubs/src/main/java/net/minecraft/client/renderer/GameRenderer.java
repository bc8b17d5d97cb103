// Stand-in for Minecraft's GameRenderer (not the real game): the item activation is printed.
package net.minecraft.client.renderer;

import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class GameRenderer {
	/**
	 * displayItemActivation: the totem animation.
	 */
	public void m_109113_(ItemStack stack) {
		Main.print("item activation animation: " + ForgeRegistries.ITEMS.getKey(stack.getItem()));
	}
}
