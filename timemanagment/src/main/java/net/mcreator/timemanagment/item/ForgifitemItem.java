/*
 * Defines an item with default properties whose use runs ForGifProcedure with the level and player
 * after super has produced its result, so the procedure's work never changes what the use returns.
 */
package net.mcreator.timemanagment.item;

import net.mcreator.timemanagment.procedures.ForGifProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ForgifitemItem extends Item {
	public ForgifitemItem() {
		super(new Item.Properties());
	}

	/**
	 * Right click starts the colour cycle, on whichever side the use runs.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The result is taken before the procedure runs and returned unchanged.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ForGifProcedure.execute(world, entity);
		return ar;
	}
}
