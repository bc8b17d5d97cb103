// Stand-in for Minecraft's AbstractContainerMenu (not the real game).
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int containerId;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	/**
	 * Gives null for a typeless menu, where the game throws instead.
	 */
	public MenuType<?> getType() {
		return menuType;
	}

	/**
	 * stillValid
	 */
	public abstract boolean m_6875_(Player player);

	/**
	 * quickMoveStack
	 */
	public abstract ItemStack m_7648_(Player player, int index);
}
