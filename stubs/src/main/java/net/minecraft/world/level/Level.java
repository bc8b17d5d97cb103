// Stand-in for Minecraft's Level (not the real game): one for the server, one for the client; its
// sounds are printed.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level implements LevelAccessor {
	private final boolean clientSide;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	/**
	 * playSound: on the server, sent to the players around the position.
	 */
	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Main.print("sound " + sound + " at " + pos + " (" + source + ", sent by the server)");
	}

	/**
	 * playLocalSound: on the client, heard by this client only.
	 */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		Main.print("sound " + sound + " at " + BlockPos.m_274561_(x, y, z) + " (" + source + ", played by the client)");
	}
}
