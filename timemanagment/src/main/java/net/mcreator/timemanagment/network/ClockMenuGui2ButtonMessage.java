/*
 * Carries a press on a ClockMenuGui2Screen button as a button id plus the menu's x, y and z,
 * written and read as four ints in the same order. At common setup the class adds itself to the
 * mod channel through addNetworkMessage. When a message arrives, handler queues handleButtonAction
 * with the sending player as a work task. handleButtonAction maps ids 0 to 5 to procedures and
 * does nothing for any other id.
 */
package net.mcreator.timemanagment.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.procedures.AlarmButtonPressedProcedure;
import net.mcreator.timemanagment.procedures.CancelAlarmButtonPressedProcedure;
import net.mcreator.timemanagment.procedures.CancelTimerButtonPressedProcedure;
import net.mcreator.timemanagment.procedures.OpenClockMenuGui3Procedure;
import net.mcreator.timemanagment.procedures.OpenClockMenuGuiProcedure;
import net.mcreator.timemanagment.procedures.TimerButtonPressedProcedure;
import net.mcreator.timemanagment.world.inventory.ClockMenuGui2Menu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button of the ClockMenuGui2Screen: its id and the menu's position. Subscribes on the mod bus to
 * register itself at common setup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClockMenuGui2ButtonMessage {
	/**
	 * The coordinates are carried as given and are not passed to any procedure in
	 * handleButtonAction.
	 */
	private final int buttonID, x, y, z;

	/**
	 * The fields are read in the order buffer writes them; changing one order without the other
	 * shifts every value, for example x would be read as the id.
	 */
	public ClockMenuGui2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ClockMenuGui2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ClockMenuGui2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ClockMenuGui2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The context is read once and captured by the lambda; getSender supplies the player whose
		// click produced the message.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		// This marks the packet handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * Runs on the server for the message and on the client for the click itself.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// entity must not be null, because its level is read first for every id, even for ids
		// whose procedure takes only the player.
		Level world = entity.m_9236_();
		// This is the map shared with ClockMenuGui2Menu; only the timer and alarm procedures (ids
		// 1 and 4) receive it.
		HashMap guistate = ClockMenuGui2Menu.guistate;
		// The checks are separate ifs, but each tests a distinct id, so at most one branch runs
		// for a given message.
		if (buttonID == 0) {
			OpenClockMenuGuiProcedure.execute(entity);
		}
		if (buttonID == 1) {
			TimerButtonPressedProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 2) {
			CancelTimerButtonPressedProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			OpenClockMenuGui3Procedure.execute(entity);
		}
		if (buttonID == 4) {
			AlarmButtonPressedProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 5) {
			CancelAlarmButtonPressedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The channel id comes from the counter in addNetworkMessage at the moment this runs, so
		// it depends on when this message registers relative to the others.
		TimeManagmentMod.addNetworkMessage(ClockMenuGui2ButtonMessage.class, ClockMenuGui2ButtonMessage::buffer, ClockMenuGui2ButtonMessage::new, ClockMenuGui2ButtonMessage::handler);
	}
}
