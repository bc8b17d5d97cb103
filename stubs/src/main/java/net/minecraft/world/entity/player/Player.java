// Stand-in for Minecraft's Player (not the real game): an entity with an inventory and the menu it
// has open (null for none).
package net.minecraft.world.entity.player;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
	/**
	 * containerMenu
	 */
	public AbstractContainerMenu f_36096_;
	private final Inventory inventory = new Inventory(this);

	protected Player(Level level) {
		super(level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * closeContainer: the menu closes on both sides, and the client's screen with it.
	 */
	public void m_6915_() {
		f_36096_ = null;
		Main.containerClosed(this);
	}
}
