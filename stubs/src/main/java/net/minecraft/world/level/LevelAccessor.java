// Stand-in for Minecraft's LevelAccessor (not the real game).
package net.minecraft.world.level;

public interface LevelAccessor {
	/**
	 * isClientSide
	 */
	boolean m_5776_();
}
