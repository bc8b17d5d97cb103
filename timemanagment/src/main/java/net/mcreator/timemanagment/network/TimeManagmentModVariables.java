/*
 * Keeps a per-player set of number and text fields on each real player entity, saves it with that
 * player and pushes copies to the player's client. Forge attaches a PlayerVariablesProvider to
 * every Player that is not a FakePlayer; the provider owns one PlayerVariables instance and hands
 * it out through PLAYER_VARIABLES_CAPABILITY. writeNBT and readNBT turn that instance into a
 * compound tag and back, for saving and as the network message body. Login, respawn and
 * dimension-change handlers send the instance in a PlayerVariablesSyncMessage, whose client
 * handler copies it field by field into the local player's instance, and clonePlayer carries the
 * values from an old player entity to its replacement.
 */
package net.mcreator.timemanagment.network;

import java.util.function.Supplier;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Subscribes on the mod event bus, so the two init methods receive the lifecycle and capability
 * registration events rather than in-game events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TimeManagmentModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync message with its encoder, decoder and handler. The decoder is the
		// FriendlyByteBuf constructor, so buffer and that constructor must stay symmetric: one
		// writes a single compound tag and the other reads exactly one back.
		TimeManagmentMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class here lets the CapabilityToken behind PLAYER_VARIABLES_CAPABILITY
		// resolve to a real capability; lookups through it depend on this registration.
		event.register(PlayerVariables.class);
	}

	/**
	 * Uses the default Forge event bus, because login, respawn, dimension-change and clone are
	 * game events, not mod lifecycle events.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The level check limits this to one side, and syncPlayerVariables adds a second guard
			// by sending only to a ServerPlayer. If the capability is absent, orElse supplies a
			// fresh instance, so the client would receive default values.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Resends after respawn so the client's copy matches the values held by the new player
			// entity.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Resends on dimension change with the same guards and fallback as the login handler.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Revives the old entity first so its capability can still be read; without this the
			// lookup can fall back to a new default instance and the clone would be filled with
			// defaults.
			event.getOriginal().revive();
			// Both lookups fall back to a throwaway instance. If the new entity has no capability,
			// every assignment below goes into an object nothing else holds.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copies field by field. A field added to PlayerVariables must also be added here, in
			// writeNBT, in readNBT and in the sync handler, or it is silently dropped on that
			// path.
			clone.Time_Hours = original.Time_Hours;
			clone.Time_Minutes = original.Time_Minutes;
			clone.Text_Hours = original.Text_Hours;
			clone.Text_Minutes = original.Text_Minutes;
			clone.Text_Day = original.Text_Day;
			clone.Time_Day = original.Time_Day;
			clone.Mon = original.Mon;
			clone.Tue = original.Tue;
			clone.Wed = original.Wed;
			clone.Thu = original.Thu;
			clone.Fri = original.Fri;
			clone.Sat = original.Sat;
			clone.Sun = original.Sun;
			clone.ColorText = original.ColorText;
			clone.Doppelpunkt = original.Doppelpunkt;
			clone.Alarm = original.Alarm;
			clone.AlarmHours = original.AlarmHours;
			clone.AlarmMinutes = original.AlarmMinutes;
			clone.AlarmError = original.AlarmError;
			clone.AlarmSuccess = original.AlarmSuccess;
			clone.AlarmActivate = original.AlarmActivate;
			clone.Text_Date = original.Text_Date;
			clone.CancelAlarm = original.CancelAlarm;
			clone.Show_Date = original.Show_Date;
			clone.HoursUntilAlarm = original.HoursUntilAlarm;
			clone.HoursUntilAlarmCalculation = original.HoursUntilAlarmCalculation;
			clone.MinutesUntilAlarm = original.MinutesUntilAlarm;
			clone.MinutesUntilAlarmCalculation = original.MinutesUntilAlarmCalculation;
			clone.MinutesUntilAlarmCalculation2 = original.MinutesUntilAlarmCalculation2;
			clone.KeepDate = original.KeepDate;
			clone.Timervariabel = original.Timervariabel;
			clone.TimerMinutes = original.TimerMinutes;
			clone.TimerHours = original.TimerHours;
			clone.TimerSuccess = original.TimerSuccess;
			clone.TimerError = original.TimerError;
			clone.CancelTimer = original.CancelTimer;
			clone.TimerCurrentHour = original.TimerCurrentHour;
			clone.TimerCurrentMinute = original.TimerCurrentMinute;
			clone.TimerActivate = original.TimerActivate;
			clone.SetTimerMinute = original.SetTimerMinute;
			clone.SetTimerHour = original.SetTimerHour;
			clone.HoursUntilAlarm2 = original.HoursUntilAlarm2;
			clone.MinutesUntilAlarm2 = original.MinutesUntilAlarm2;
			clone.HoursUntilAlarmCalculation2 = original.HoursUntilAlarmCalculation2;
			clone.MinutesUntilAlarmCalculation3 = original.MinutesUntilAlarmCalculation3;
			clone.MinutesUntilAlarmCalculation4 = original.MinutesUntilAlarmCalculation4;
			clone.TimerMinuteDifferenze = original.TimerMinuteDifferenze;
			clone.MinutesUntilAlarmCalculation5 = original.MinutesUntilAlarmCalculation5;
			clone.MinutesUntilAlarmCalculation6 = original.MinutesUntilAlarmCalculation6;
			clone.TimerMinuteDifferenze2 = original.TimerMinuteDifferenze2;
			clone.TimerMinuteDifferenze3 = original.TimerMinuteDifferenze3;
			clone.MinutesUntilAlarmCalculation7 = original.MinutesUntilAlarmCalculation7;
			clone.SetTimerMinuteCalculation = original.SetTimerMinuteCalculation;
			clone.SetTimerHoursCalculation = original.SetTimerHoursCalculation;
			clone.OverlayVariable = original.OverlayVariable;
			clone.AlarmOverlayVariable = original.AlarmOverlayVariable;
			// DateAndMonth is carried over only when the clone is not caused by death, such as
			// leaving the End. After a death the new entity keeps its own value, which is 0.0 for
			// a fresh instance.
			if (!event.isWasDeath()) {
				clone.DateAndMonth = original.DateAndMonth;
			}
		}
	}

	/**
	 * The anonymous CapabilityToken subclass captures the generic type PlayerVariables, which
	 * CapabilityManager uses to find the capability registered in init(RegisterCapabilitiesEvent).
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * One provider is created per attached player. It owns that player's PlayerVariables and
	 * serves both capability lookups and saving.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only real players get the capability, so lookups on fake players or other entities
			// reach the orElse fallbacks. Data is saved under this key, so changing the key would
			// stop existing saved values from being read back.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("time_managment", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Final field: the same instance lives as long as the provider, and readNBT fills it in
		 * place instead of replacing it.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields that one instance, so values changed through any lookup
		 * are the ones saved and synced.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving delegates to writeNBT, so the saved layout is the same tag that is sent over
			// the network.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// readNBT casts the tag to CompoundTag, so a tag of any other type would raise a
			// ClassCastException here.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Plain public mutable fields with no validation or range checks; callers read and write them
	 * directly through the capability. Text fields start as a two-character string of double
	 * quotes, not as an empty string.
	 */
	public static class PlayerVariables {
		public double Time_Hours = 0;
		public double Time_Minutes = 0;
		public String Text_Hours = "\"\"";
		public String Text_Minutes = "\"\"";
		public String Text_Day = "\"\"";
		public double Time_Day = 0;
		public String Mon = "\"\"";
		public String Tue = "\"\"";
		public String Wed = "\"\"";
		public String Thu = "\"\"";
		public String Fri = "\"\"";
		public String Sat = "\"\"";
		public String Sun = "\"\"";
		public String ColorText = "§f";
		public String Doppelpunkt = ":";
		/**
		 * DateAndMonth is the only field clonePlayer treats conditionally, copying it only when
		 * the clone is not caused by death.
		 */
		public double DateAndMonth = 0.0;
		public double Alarm = 0;
		/**
		 * AlarmHours and AlarmMinutes here, and TimerMinutes and TimerHours below, start at 100
		 * rather than 0, and Show_Date starts at 1. These defaults only hold for fresh instances,
		 * because readNBT overwrites every field.
		 */
		public double AlarmHours = 100;
		public double AlarmMinutes = 100;
		public double AlarmError = 0;
		public double AlarmSuccess = 0;
		public double AlarmActivate = 0;
		public String Text_Date = "\"\"";
		public double CancelAlarm = 0;
		public double Show_Date = 1;
		public double HoursUntilAlarm = 0;
		public double HoursUntilAlarmCalculation = 0.0;
		public double MinutesUntilAlarm = 0;
		public double MinutesUntilAlarmCalculation = 0;
		public double MinutesUntilAlarmCalculation2 = 0;
		public double KeepDate = 0.0;
		public double Timervariabel = 0.0;
		public double TimerMinutes = 100.0;
		public double TimerHours = 100.0;
		public double TimerSuccess = 0.0;
		public double TimerError = 0.0;
		public double CancelTimer = 0.0;
		public double TimerCurrentHour = 0.0;
		public double TimerCurrentMinute = 0.0;
		public double TimerActivate = 0.0;
		public double SetTimerMinute = 0.0;
		public double SetTimerHour = 0.0;
		public double HoursUntilAlarm2 = 0.0;
		public double MinutesUntilAlarm2 = 0.0;
		public double HoursUntilAlarmCalculation2 = 0.0;
		public double MinutesUntilAlarmCalculation3 = 0.0;
		public double MinutesUntilAlarmCalculation4 = 0.0;
		public double TimerMinuteDifferenze = 0.0;
		public double MinutesUntilAlarmCalculation5 = 0.0;
		public double MinutesUntilAlarmCalculation6 = 0.0;
		public double TimerMinuteDifferenze2 = 0.0;
		public double TimerMinuteDifferenze3 = 0.0;
		public double MinutesUntilAlarmCalculation7 = 0.0;
		public double SetTimerMinuteCalculation = 0.0;
		public double SetTimerHoursCalculation = 0.0;
		public double OverlayVariable = 0.0;
		public double AlarmOverlayVariable = 0.0;

		public void syncPlayerVariables(Entity entity) {
			// On a non-server entity this does nothing. The message holds this instance itself,
			// and its fields are written out by PlayerVariablesSyncMessage.buffer.
			if (entity instanceof ServerPlayer serverPlayer)
				TimeManagmentMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field is stored under a key spelled exactly like its field name; readNBT looks up
		 * the same keys, so a renamed key breaks loading of existing data.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Time_Hours", Time_Hours);
			nbt.m_128347_("Time_Minutes", Time_Minutes);
			nbt.m_128359_("Text_Hours", Text_Hours);
			nbt.m_128359_("Text_Minutes", Text_Minutes);
			nbt.m_128359_("Text_Day", Text_Day);
			nbt.m_128347_("Time_Day", Time_Day);
			nbt.m_128359_("Mon", Mon);
			nbt.m_128359_("Tue", Tue);
			nbt.m_128359_("Wed", Wed);
			nbt.m_128359_("Thu", Thu);
			nbt.m_128359_("Fri", Fri);
			nbt.m_128359_("Sat", Sat);
			nbt.m_128359_("Sun", Sun);
			nbt.m_128359_("ColorText", ColorText);
			nbt.m_128359_("Doppelpunkt", Doppelpunkt);
			nbt.m_128347_("DateAndMonth", DateAndMonth);
			nbt.m_128347_("Alarm", Alarm);
			nbt.m_128347_("AlarmHours", AlarmHours);
			nbt.m_128347_("AlarmMinutes", AlarmMinutes);
			nbt.m_128347_("AlarmError", AlarmError);
			nbt.m_128347_("AlarmSuccess", AlarmSuccess);
			nbt.m_128347_("AlarmActivate", AlarmActivate);
			nbt.m_128359_("Text_Date", Text_Date);
			nbt.m_128347_("CancelAlarm", CancelAlarm);
			nbt.m_128347_("Show_Date", Show_Date);
			nbt.m_128347_("HoursUntilAlarm", HoursUntilAlarm);
			nbt.m_128347_("HoursUntilAlarmCalculation", HoursUntilAlarmCalculation);
			nbt.m_128347_("MinutesUntilAlarm", MinutesUntilAlarm);
			nbt.m_128347_("MinutesUntilAlarmCalculation", MinutesUntilAlarmCalculation);
			nbt.m_128347_("MinutesUntilAlarmCalculation2", MinutesUntilAlarmCalculation2);
			nbt.m_128347_("KeepDate", KeepDate);
			nbt.m_128347_("Timervariabel", Timervariabel);
			nbt.m_128347_("TimerMinutes", TimerMinutes);
			nbt.m_128347_("TimerHours", TimerHours);
			nbt.m_128347_("TimerSuccess", TimerSuccess);
			nbt.m_128347_("TimerError", TimerError);
			nbt.m_128347_("CancelTimer", CancelTimer);
			nbt.m_128347_("TimerCurrentHour", TimerCurrentHour);
			nbt.m_128347_("TimerCurrentMinute", TimerCurrentMinute);
			nbt.m_128347_("TimerActivate", TimerActivate);
			nbt.m_128347_("SetTimerMinute", SetTimerMinute);
			nbt.m_128347_("SetTimerHour", SetTimerHour);
			nbt.m_128347_("HoursUntilAlarm2", HoursUntilAlarm2);
			nbt.m_128347_("MinutesUntilAlarm2", MinutesUntilAlarm2);
			nbt.m_128347_("HoursUntilAlarmCalculation2", HoursUntilAlarmCalculation2);
			nbt.m_128347_("MinutesUntilAlarmCalculation3", MinutesUntilAlarmCalculation3);
			nbt.m_128347_("MinutesUntilAlarmCalculation4", MinutesUntilAlarmCalculation4);
			nbt.m_128347_("TimerMinuteDifferenze", TimerMinuteDifferenze);
			nbt.m_128347_("MinutesUntilAlarmCalculation5", MinutesUntilAlarmCalculation5);
			nbt.m_128347_("MinutesUntilAlarmCalculation6", MinutesUntilAlarmCalculation6);
			nbt.m_128347_("TimerMinuteDifferenze2", TimerMinuteDifferenze2);
			nbt.m_128347_("TimerMinuteDifferenze3", TimerMinuteDifferenze3);
			nbt.m_128347_("MinutesUntilAlarmCalculation7", MinutesUntilAlarmCalculation7);
			nbt.m_128347_("SetTimerMinuteCalculation", SetTimerMinuteCalculation);
			nbt.m_128347_("SetTimerHoursCalculation", SetTimerHoursCalculation);
			nbt.m_128347_("OverlayVariable", OverlayVariable);
			nbt.m_128347_("AlarmOverlayVariable", AlarmOverlayVariable);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Reads by key, so the order of statements does not matter, but every key must match
			// one written by writeNBT.
			CompoundTag nbt = (CompoundTag) tag;
			Time_Hours = nbt.m_128459_("Time_Hours");
			Time_Minutes = nbt.m_128459_("Time_Minutes");
			Text_Hours = nbt.m_128461_("Text_Hours");
			Text_Minutes = nbt.m_128461_("Text_Minutes");
			Text_Day = nbt.m_128461_("Text_Day");
			Time_Day = nbt.m_128459_("Time_Day");
			Mon = nbt.m_128461_("Mon");
			Tue = nbt.m_128461_("Tue");
			Wed = nbt.m_128461_("Wed");
			Thu = nbt.m_128461_("Thu");
			Fri = nbt.m_128461_("Fri");
			Sat = nbt.m_128461_("Sat");
			Sun = nbt.m_128461_("Sun");
			ColorText = nbt.m_128461_("ColorText");
			Doppelpunkt = nbt.m_128461_("Doppelpunkt");
			DateAndMonth = nbt.m_128459_("DateAndMonth");
			Alarm = nbt.m_128459_("Alarm");
			AlarmHours = nbt.m_128459_("AlarmHours");
			AlarmMinutes = nbt.m_128459_("AlarmMinutes");
			AlarmError = nbt.m_128459_("AlarmError");
			AlarmSuccess = nbt.m_128459_("AlarmSuccess");
			AlarmActivate = nbt.m_128459_("AlarmActivate");
			Text_Date = nbt.m_128461_("Text_Date");
			CancelAlarm = nbt.m_128459_("CancelAlarm");
			Show_Date = nbt.m_128459_("Show_Date");
			HoursUntilAlarm = nbt.m_128459_("HoursUntilAlarm");
			HoursUntilAlarmCalculation = nbt.m_128459_("HoursUntilAlarmCalculation");
			MinutesUntilAlarm = nbt.m_128459_("MinutesUntilAlarm");
			MinutesUntilAlarmCalculation = nbt.m_128459_("MinutesUntilAlarmCalculation");
			MinutesUntilAlarmCalculation2 = nbt.m_128459_("MinutesUntilAlarmCalculation2");
			KeepDate = nbt.m_128459_("KeepDate");
			Timervariabel = nbt.m_128459_("Timervariabel");
			TimerMinutes = nbt.m_128459_("TimerMinutes");
			TimerHours = nbt.m_128459_("TimerHours");
			TimerSuccess = nbt.m_128459_("TimerSuccess");
			TimerError = nbt.m_128459_("TimerError");
			CancelTimer = nbt.m_128459_("CancelTimer");
			TimerCurrentHour = nbt.m_128459_("TimerCurrentHour");
			TimerCurrentMinute = nbt.m_128459_("TimerCurrentMinute");
			TimerActivate = nbt.m_128459_("TimerActivate");
			SetTimerMinute = nbt.m_128459_("SetTimerMinute");
			SetTimerHour = nbt.m_128459_("SetTimerHour");
			HoursUntilAlarm2 = nbt.m_128459_("HoursUntilAlarm2");
			MinutesUntilAlarm2 = nbt.m_128459_("MinutesUntilAlarm2");
			HoursUntilAlarmCalculation2 = nbt.m_128459_("HoursUntilAlarmCalculation2");
			MinutesUntilAlarmCalculation3 = nbt.m_128459_("MinutesUntilAlarmCalculation3");
			MinutesUntilAlarmCalculation4 = nbt.m_128459_("MinutesUntilAlarmCalculation4");
			TimerMinuteDifferenze = nbt.m_128459_("TimerMinuteDifferenze");
			MinutesUntilAlarmCalculation5 = nbt.m_128459_("MinutesUntilAlarmCalculation5");
			MinutesUntilAlarmCalculation6 = nbt.m_128459_("MinutesUntilAlarmCalculation6");
			TimerMinuteDifferenze2 = nbt.m_128459_("TimerMinuteDifferenze2");
			TimerMinuteDifferenze3 = nbt.m_128459_("TimerMinuteDifferenze3");
			MinutesUntilAlarmCalculation7 = nbt.m_128459_("MinutesUntilAlarmCalculation7");
			SetTimerMinuteCalculation = nbt.m_128459_("SetTimerMinuteCalculation");
			SetTimerHoursCalculation = nbt.m_128459_("SetTimerHoursCalculation");
			OverlayVariable = nbt.m_128459_("OverlayVariable");
			AlarmOverlayVariable = nbt.m_128459_("AlarmOverlayVariable");
		}
	}

	/**
	 * Carries a full PlayerVariables. On the sending side it wraps the live instance; on the
	 * receiving side it holds a new instance decoded from the buffer.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoding constructor: builds a new instance and fills it from the one compound tag that
		 * buffer wrote.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always builds and returns a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is queued with enqueueWork rather than run directly in the network
			// callback.
			context.enqueueWork(() -> {
				// Packets received on the server side are ignored; only the client applies the
				// values.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Copies into the existing instance instead of replacing it, because the
					// provider's instance is final and shared through its LazyOptional. If the
					// local player lacks the capability, the values land in a throwaway instance
					// and are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.Time_Hours = message.data.Time_Hours;
					variables.Time_Minutes = message.data.Time_Minutes;
					variables.Text_Hours = message.data.Text_Hours;
					variables.Text_Minutes = message.data.Text_Minutes;
					variables.Text_Day = message.data.Text_Day;
					variables.Time_Day = message.data.Time_Day;
					variables.Mon = message.data.Mon;
					variables.Tue = message.data.Tue;
					variables.Wed = message.data.Wed;
					variables.Thu = message.data.Thu;
					variables.Fri = message.data.Fri;
					variables.Sat = message.data.Sat;
					variables.Sun = message.data.Sun;
					variables.ColorText = message.data.ColorText;
					variables.Doppelpunkt = message.data.Doppelpunkt;
					variables.DateAndMonth = message.data.DateAndMonth;
					variables.Alarm = message.data.Alarm;
					variables.AlarmHours = message.data.AlarmHours;
					variables.AlarmMinutes = message.data.AlarmMinutes;
					variables.AlarmError = message.data.AlarmError;
					variables.AlarmSuccess = message.data.AlarmSuccess;
					variables.AlarmActivate = message.data.AlarmActivate;
					variables.Text_Date = message.data.Text_Date;
					variables.CancelAlarm = message.data.CancelAlarm;
					variables.Show_Date = message.data.Show_Date;
					variables.HoursUntilAlarm = message.data.HoursUntilAlarm;
					variables.HoursUntilAlarmCalculation = message.data.HoursUntilAlarmCalculation;
					variables.MinutesUntilAlarm = message.data.MinutesUntilAlarm;
					variables.MinutesUntilAlarmCalculation = message.data.MinutesUntilAlarmCalculation;
					variables.MinutesUntilAlarmCalculation2 = message.data.MinutesUntilAlarmCalculation2;
					variables.KeepDate = message.data.KeepDate;
					variables.Timervariabel = message.data.Timervariabel;
					variables.TimerMinutes = message.data.TimerMinutes;
					variables.TimerHours = message.data.TimerHours;
					variables.TimerSuccess = message.data.TimerSuccess;
					variables.TimerError = message.data.TimerError;
					variables.CancelTimer = message.data.CancelTimer;
					variables.TimerCurrentHour = message.data.TimerCurrentHour;
					variables.TimerCurrentMinute = message.data.TimerCurrentMinute;
					variables.TimerActivate = message.data.TimerActivate;
					variables.SetTimerMinute = message.data.SetTimerMinute;
					variables.SetTimerHour = message.data.SetTimerHour;
					variables.HoursUntilAlarm2 = message.data.HoursUntilAlarm2;
					variables.MinutesUntilAlarm2 = message.data.MinutesUntilAlarm2;
					variables.HoursUntilAlarmCalculation2 = message.data.HoursUntilAlarmCalculation2;
					variables.MinutesUntilAlarmCalculation3 = message.data.MinutesUntilAlarmCalculation3;
					variables.MinutesUntilAlarmCalculation4 = message.data.MinutesUntilAlarmCalculation4;
					variables.TimerMinuteDifferenze = message.data.TimerMinuteDifferenze;
					variables.MinutesUntilAlarmCalculation5 = message.data.MinutesUntilAlarmCalculation5;
					variables.MinutesUntilAlarmCalculation6 = message.data.MinutesUntilAlarmCalculation6;
					variables.TimerMinuteDifferenze2 = message.data.TimerMinuteDifferenze2;
					variables.TimerMinuteDifferenze3 = message.data.TimerMinuteDifferenze3;
					variables.MinutesUntilAlarmCalculation7 = message.data.MinutesUntilAlarmCalculation7;
					variables.SetTimerMinuteCalculation = message.data.SetTimerMinuteCalculation;
					variables.SetTimerHoursCalculation = message.data.SetTimerHoursCalculation;
					variables.OverlayVariable = message.data.OverlayVariable;
					variables.AlarmOverlayVariable = message.data.AlarmOverlayVariable;
				}
			});
			// Marks the packet handled at once; the queued copy may run later.
			context.setPacketHandled(true);
		}
	}
}
