// Stand-in for the game's client entry point (not the real game): the host that loads the mod,
// runs an integrated server and the client in one process, and lets a user play by typed commands.
package net.minecraft.client.main;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
	private static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	private static final List<String> PENDING = new ArrayList<>();
	private static String modId;
	private static Main game;

	private final List<String> output = new ArrayList<>();
	private final Level serverLevel = new Level(false);
	private final Level clientLevel = new Level(true);
	/**
	 * Messages on their way to the client and tasks handed to its thread, handled when the client
	 * next runs its tasks (each tick and each frame), as in the game.
	 */
	private final Deque<Runnable> toClient = new ArrayDeque<>();
	private ServerPlayer serverPlayer;

	/**
	 * Reads text commands from standard input until its end or a quit line; the game's main
	 * instead parses launch options and runs the game window.
	 */
	public static void main(String[] args) throws Exception {
		Main game = start();
		game.run("").forEach(System.out::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine())
			game.run(line).forEach(System.out::println);
	}

	/**
	 * Loads the mod (once a process), makes the world and logs the player in; the world runs one tick
	 * before it is shown.
	 */
	public static Main start() throws Exception {
		boot();
		game = new Main();
		game.output.addAll(PENDING);
		PENDING.clear();
		Minecraft.m_91087_().f_91080_ = null;
		game.logIn(null);
		game.tick(1);
		return game;
	}

	public static void print(String line) {
		(game != null ? game.output : PENDING).add(line);
	}

	private static void boot() throws Exception {
		if (modId != null)
			return;
		URL toml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No mod on the classpath: META-INF/mods.toml not found");
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
		if (!id.find())
			throw new IllegalStateException("mods.toml names no modId");
		List<Class<?>> classes = classesBeside(toml);
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id.group(1))).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + id.group(1) + "\") class beside mods.toml"));
		modId = id.group(1);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modClass.getDeclaredConstructor().newInstance();
		int subscribers = 0;
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				subscribers++;
			}
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
		Component.loadLanguage(modId);
		print("loaded mod " + modId + " (" + modClass.getName() + ") with " + subscribers + " event subscribers");
	}

	private static List<Class<?>> classesBeside(URL toml) throws IOException, URISyntaxException, ClassNotFoundException {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			try (Stream<JarEntry> entries = ((JarURLConnection) toml.openConnection()).getJarFile().stream()) {
				entries.map(JarEntry::getName).filter(n -> n.endsWith(".class")).forEach(names::add);
			}
		} else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(n -> n.endsWith(".class")).forEach(names::add);
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names.stream().sorted().toList())
			classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Main.class.getClassLoader()));
		return classes;
	}

	private void logIn(CompoundTag saved) {
		serverPlayer = new ServerPlayer(serverLevel);
		if (saved != null)
			serverPlayer.load(saved);
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(clientLevel);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
		print("player logged in");
	}

	public ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	public LocalPlayer clientPlayer() {
		return Minecraft.m_91087_().f_91074_;
	}

	public Screen screen() {
		return Minecraft.m_91087_().f_91080_;
	}

	public static void sendToServer(SimpleChannel channel, ByteBuf message) {
		// Delivers the message at once on the calling thread; in the game it travels over the
		// connection and is handled later on the server's side.
		if (game != null)
			channel.receive(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, game.serverPlayer));
	}

	/**
	 * A message for a player who is not logged in any more goes nowhere.
	 */
	public static void sendToClient(ServerPlayer player, SimpleChannel channel, ByteBuf message) {
		if (game != null && player == game.serverPlayer)
			runOnClient(() -> channel.receive(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null)));
	}

	public static void runOnClient(Runnable task) {
		if (game != null)
			game.toClient.add(task);
	}

	public static void containerClosed(Player player) {
		if (game == null || (player != game.serverPlayer && player != game.clientPlayer()))
			return;
		game.serverPlayer.f_36096_ = null;
		game.clientPlayer().f_36096_ = null;
		Minecraft.m_91087_().setScreen(null);
	}

	private void runClientTasks() {
		while (!toClient.isEmpty())
			toClient.poll().run();
	}

	/**
	 * Runs one command line and returns what the game printed meanwhile.
	 */
	public List<String> run(String line) {
		String[] words = line.trim().split("\\s+", 3);
		String name = words.length > 1 ? words[1] : "";
		switch (words[0]) {
			case "tick" -> tick(name.isEmpty() ? 1 : Integer.parseInt(name));
			case "key" -> key(name);
			case "type" -> type(name, words.length > 2 ? words[2] : "");
			case "click" -> click(name);
			case "esc" -> {
				if (screen() != null)
					screen().m_7933_(256, 0, 0);
			}
			case "render" -> render();
			case "use" -> use(name);
			case "die" -> die();
			case "relog" -> relog();
			case "" -> {
			}
			default -> print("unknown command: " + words[0] + " (tick [N], key NAME, type NAME TEXT, click NAME, esc, render, use ITEM, die, relog, quit)");
		}
		List<String> printed = List.copyOf(output);
		output.clear();
		return printed;
	}

	/**
	 * One game tick: the server's, with both sides' player ticks in step inside it, then the
	 * client's.
	 */
	public void tick(int count) {
		// In the game the integrated server runs on its own thread, so its ticks and the client's
		// do not alternate in lockstep as they do here.
		for (int i = 0; i < count; i++) {
			post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (Player player : List.of(serverPlayer, clientPlayer())) {
				post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
			post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			runClientTasks();
			post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			if (screen() != null)
				screen().tick();
			post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
	}

	private static void post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
	}

	/**
	 * One frame: the HUD overlays, then the open screen.
	 */
	public void render() {
		runClientTasks();
		Minecraft minecraft = Minecraft.m_91087_();
		GuiGraphics guiGraphics = new GuiGraphics();
		print("HUD:");
		// Only Pre is posted; in the game Forge posts RenderGuiEvent.Post after the overlays are
		// drawn.
		post(new RenderGuiEvent.Pre(minecraft.getWindow(), guiGraphics));
		if (screen() != null) {
			print("screen " + screen().getClass().getSimpleName() + ":");
			screen().m_88315_(guiGraphics, -1, -1, 0);
		}
	}

	/**
	 * With a screen open the screen takes the key, as in the game.
	 */
	public void key(String name) {
		KeyMapping mapping = KEY_MAPPINGS.stream().filter(k -> k.getName().equals("key." + modId + "." + name)).findFirst().orElse(null);
		if (mapping == null)
			print("no key mapping key." + modId + "." + name);
		else if (screen() != null)
			screen().m_7933_(mapping.getKeyCode(), 0, 0);
		else {
			mapping.click();
			mapping.m_7249_(true);
			mapping.m_7249_(false);
		}
	}

	public void type(String name, String text) {
		if (widget(name) instanceof EditBox box)
			box.setValue(text);
		else if (screen() != null)
			print("no edit box " + name);
	}

	/**
	 * Clicks the middle of the widget, so the click reaches whichever widget the screen finds
	 * there first.
	 */
	public void click(String name) {
		AbstractWidget widget = widget(name);
		if (widget != null)
			screen().mouseClicked(widget.centerX(), widget.centerY(), 0);
	}

	private AbstractWidget widget(String name) {
		if (screen() == null) {
			print("no screen is open");
			return null;
		}
		for (AbstractWidget widget : screen().children())
			if (widget instanceof ImageButton button ? button.getTexture().path().endsWith("/imagebutton_" + name + ".png") : widget.getMessage().getKey().endsWith("." + name))
				return widget;
		print("no widget " + name + " on " + screen().getClass().getSimpleName());
		return null;
	}

	/**
	 * Right click: the client uses the item, then the server does.
	 */
	public void use(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(modId, name));
		if (item == null) {
			print("no item " + modId + ":" + name);
			return;
		}
		// Both sides use the item within this one call; in the game the server's use waits for the
		// packet the client sends.
		item.m_7203_(clientLevel, clientPlayer(), InteractionHand.MAIN_HAND);
		item.m_7203_(serverLevel, serverPlayer, InteractionHand.MAIN_HAND);
	}

	/**
	 * The player dies and respawns: a new player entity is cloned from the removed one, on the
	 * client too.
	 */
	public void die() {
		ServerPlayer dead = serverPlayer;
		dead.m_6915_();
		dead.remove();
		serverPlayer = new ServerPlayer(serverLevel);
		post(new PlayerEvent.Clone(serverPlayer, dead, true));
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(clientLevel);
		post(new PlayerEvent.PlayerRespawnEvent(serverPlayer));
		print("player died and respawned");
	}

	/**
	 * The player is saved to NBT bytes, logs out, and logs in again from them.
	 */
	public void relog() {
		serverPlayer.m_6915_();
		ByteBuf saved = Unpooled.buffer();
		serverPlayer.save().write(new ByteBufOutputStream(saved));
		serverPlayer.remove();
		toClient.clear();
		print("player logged out");
		logIn(CompoundTag.read(new ByteBufInputStream(saved)));
	}
}
