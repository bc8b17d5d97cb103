// Stand-in for Forge's FakePlayer (not the real Forge): a server player no person controls.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(Level level) {
		super(level);
	}
}
