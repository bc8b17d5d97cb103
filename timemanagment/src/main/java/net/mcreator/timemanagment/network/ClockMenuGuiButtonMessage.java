/*
 * Carries a click on page 1 of the clock menu from client to server and runs the procedure for
 * that button id there. Ids 0 to 11 each store a fixed ColorText prefix for the player and sync
 * it, and id 12 opens page 2. The reading constructor and buffer() form one wire format of four
 * ints. handler() moves the dispatch onto the main thread with the sending player, and
 * registerMessage adds the type to TimeManagmentMod's channel at common setup.
 */
package net.mcreator.timemanagment.network;

import java.util.function.Supplier;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.procedures.AquaButtonPressedProcedure;
import net.mcreator.timemanagment.procedures.BlackButtonPressedProcedure;
import net.mcreator.timemanagment.procedures.BlueButtonPressedProcedure;
import net.mcreator.timemanagment.procedures.DarkAquaButtonPressedProcedure;
import net.mcreator.timemanagment.procedures.DarkBlueButtonPressedProcedure;
import net.mcreator.timemanagment.procedures.DarkGreenButtonPressedProcedure;
import net.mcreator.timemanagment.procedures.DarkPurpleButtonPressedProcedure;
import net.mcreator.timemanagment.procedures.DarkRedButtonPressedProcedure;
import net.mcreator.timemanagment.procedures.GoldButtonPressedProcedure;
import net.mcreator.timemanagment.procedures.GreenButtonPressedProcedure;
import net.mcreator.timemanagment.procedures.OpenClockMenuGui2Procedure;
import net.mcreator.timemanagment.procedures.PurpleButtonPressedProcedure;
import net.mcreator.timemanagment.procedures.WhiteButtonPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button of the ClockMenuGuiScreen: its id and the menu's position. Subscribes on the mod bus to
 * register itself at common setup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClockMenuGuiButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The field order must match buffer(): id, x, y, z. Reading them in any other order would take
	 * a coordinate as the button id.
	 */
	public ClockMenuGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ClockMenuGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ClockMenuGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Packet handlers are not called on the main thread, so the work that touches player data is
	 * queued with enqueueWork. getSender supplies the player whose client sent this packet.
	 */
	public static void handler(ClockMenuGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		// Set before the queued work runs, so the packet counts as handled even when no id
		// matches.
		context.setPacketHandled(true);
	}

	/**
	 * Runs on the server for the message and on the client for the click itself.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// These are separate ifs rather than else-if; the ids are distinct, so at most one runs,
		// and ids such as 13 or -1 run none. Ids 0 to 11 follow the order in which JobsTest clicks
		// darkred through black. For example, id 7 reaches BlueButtonPressedProcedure, which
		// stores its prefix in ColorText and then syncs.
		if (buttonID == 0) {
			DarkRedButtonPressedProcedure.execute(entity);
		}
		if (buttonID == 1) {
			DarkBlueButtonPressedProcedure.execute(entity);
		}
		if (buttonID == 2) {
			DarkAquaButtonPressedProcedure.execute(entity);
		}
		if (buttonID == 3) {
			DarkGreenButtonPressedProcedure.execute(entity);
		}
		if (buttonID == 4) {
			DarkPurpleButtonPressedProcedure.execute(entity);
		}
		if (buttonID == 5) {
			WhiteButtonPressedProcedure.execute(entity);
		}
		if (buttonID == 6) {
			GoldButtonPressedProcedure.execute(entity);
		}
		if (buttonID == 7) {
			BlueButtonPressedProcedure.execute(entity);
		}
		if (buttonID == 8) {
			AquaButtonPressedProcedure.execute(entity);
		}
		if (buttonID == 9) {
			GreenButtonPressedProcedure.execute(entity);
		}
		if (buttonID == 10) {
			PurpleButtonPressedProcedure.execute(entity);
		}
		if (buttonID == 11) {
			BlackButtonPressedProcedure.execute(entity);
		}
		// Id 12 changes the page instead of the colour.
		if (buttonID == 12) {
			OpenClockMenuGui2Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Must run at common setup so the type is known to the channel before any click is sent.
		TimeManagmentMod.addNetworkMessage(ClockMenuGuiButtonMessage.class, ClockMenuGuiButtonMessage::buffer, ClockMenuGuiButtonMessage::new, ClockMenuGuiButtonMessage::handler);
	}
}
