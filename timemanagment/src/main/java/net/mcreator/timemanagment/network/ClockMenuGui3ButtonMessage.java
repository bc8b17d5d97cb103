/*
 * Carries a click on page 3 of the clock menu from client to server and runs the procedure for
 * that button id there. The reading constructor and buffer() share one wire format of four ints.
 * handler() queues the dispatch onto the main thread together with the sending player.
 * registerMessage adds the type to TimeManagmentMod's channel at common setup, so a message can
 * only be sent after that.
 */
package net.mcreator.timemanagment.network;

import java.util.function.Supplier;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.procedures.LeftCornerButtonProcedure;
import net.mcreator.timemanagment.procedures.OpenClockMenuGui2Procedure;
import net.mcreator.timemanagment.procedures.RightCornerButtonProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button of the ClockMenuGui3Screen: its id and the menu's position. Subscribes on the mod bus to
 * register itself at common setup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClockMenuGui3ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer() writes: id, then x, y, z. Changing one order without the other
	 * would swap the id with a coordinate.
	 */
	public ClockMenuGui3ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ClockMenuGui3ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ClockMenuGui3ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The packet handler is not called on the main thread, so the game-changing work goes through
	 * enqueueWork. getSender gives the player whose client sent the packet.
	 */
	public static void handler(ClockMenuGui3ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		// Set at once, before the queued work runs, whether or not any id matches.
		context.setPacketHandled(true);
	}

	/**
	 * Runs on the server for the message and on the client for the click itself.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// These are separate ifs, and the ids are distinct, so at most one branch runs; an id such
		// as 3 or -1 runs none. Id 0 goes back to page 2.
		if (buttonID == 0) {
			OpenClockMenuGui2Procedure.execute(entity);
		}
		if (buttonID == 1) {
			LeftCornerButtonProcedure.execute(entity);
		}
		if (buttonID == 2) {
			RightCornerButtonProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Passes the writer, the buffer-reading constructor and the handler.
		TimeManagmentMod.addNetworkMessage(ClockMenuGui3ButtonMessage.class, ClockMenuGui3ButtonMessage::buffer, ClockMenuGui3ButtonMessage::new, ClockMenuGui3ButtonMessage::handler);
	}
}
