// Stand-in for Forge's SimpleChannel (not the real Forge): each message is encoded into bytes with
// its registered id and decoded again on the receiving side before its handler runs.
package net.minecraftforge.network.simple;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.main.Main;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record MessageType<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, MessageType<?>> byClass = new HashMap<>();
	private final Map<Integer, MessageType<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		MessageType<M> messageType = new MessageType<>(index, encoder, decoder, handler);
		if (byIndex.putIfAbsent(index, messageType) != null || byClass.putIfAbsent(type, messageType) != null)
			throw new IllegalArgumentException("Message " + type.getName() + " or id " + index + " already registered on " + name);
	}

	public int messageCount() {
		return byIndex.size();
	}

	public <M> void sendToServer(M message) {
		Main.sendToServer(this, encode(message));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Main.sendToClient(target.player(), this, encode(message));
	}

	@SuppressWarnings("unchecked")
	private <M> ByteBuf encode(M message) {
		MessageType<M> type = (MessageType<M>) byClass.get(message.getClass());
		if (type == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on " + name);
		ByteBuf bytes = Unpooled.buffer();
		FriendlyByteBuf buffer = new FriendlyByteBuf(bytes);
		buffer.writeByte(type.index());
		type.encoder().accept(message, buffer);
		return bytes;
	}

	public void receive(ByteBuf bytes, NetworkEvent.Context context) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(bytes);
		// An index with no registered message gives null here, so handle fails with a
		// NullPointerException; Forge instead logs the unknown index and drops the packet.
		handle(byIndex.get((int) buffer.readByte()), buffer, context);
	}

	private <M> void handle(MessageType<M> type, FriendlyByteBuf buffer, NetworkEvent.Context context) {
		type.handler().accept(type.decoder().apply(buffer), () -> context);
	}
}
