// Stand-in for Minecraft's FriendlyByteBuf (not the real game): Netty's byte buffer with the game's
// own value types on top.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

/**
 * Wraps a Netty buffer instead of extending ByteBuf, and writes block positions as three ints, not
 * the game's packed long.
 */
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeByte(int value) {
		source.writeByte(value);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	/**
	 * writeBlockPos
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
	}

	/**
	 * readBlockPos
	 */
	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/**
	 * writeNbt
	 */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		tag.write(new ByteBufOutputStream(source));
		return this;
	}

	/**
	 * readNbt
	 */
	public CompoundTag m_130260_() {
		return CompoundTag.read(new ByteBufInputStream(source));
	}
}
