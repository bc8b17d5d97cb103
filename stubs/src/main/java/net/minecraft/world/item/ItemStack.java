// Stand-in for Minecraft's ItemStack (not the real game).
package net.minecraft.world.item;

public class ItemStack {
	/**
	 * EMPTY
	 */
	public static final ItemStack f_41583_ = new ItemStack(null);
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}
}
