/*
 * Carries a press of the clock menu key from client to server. type and pressedms travel as two
 * ints in that order. handler() queues pressAction on the main thread with the sending player.
 * Only type 0 acts: it opens page 1, which OpenClockMenuGuiProcedure does only for a server-side
 * player.
 */
package net.mcreator.timemanagment.network;

import java.util.function.Supplier;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.procedures.OpenClockMenuGuiProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the clock menu key. Subscribes on the mod bus to register itself at common setup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClockMenuMessage {
	/**
	 * Package-private and not final, unlike the button messages' fields.
	 */
	int type, pressedms;

	public ClockMenuMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type before pressedms, matching the order in buffer().
	 */
	public ClockMenuMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ClockMenuMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ClockMenuMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued to the main thread, because the handler itself is not called there.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 is a press of the key.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// Any type other than 0 is ignored.
		if (type == 0) {
			OpenClockMenuGuiProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup, like the button messages.
		TimeManagmentMod.addNetworkMessage(ClockMenuMessage.class, ClockMenuMessage::buffer, ClockMenuMessage::new, ClockMenuMessage::handler);
	}
}
