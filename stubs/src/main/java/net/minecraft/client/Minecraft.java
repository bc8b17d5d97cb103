// Stand-in for Minecraft's client (not the real game): the local player, the open screen and the
// parts the mod draws with.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/**
	 * player
	 */
	public LocalPlayer f_91074_;
	/**
	 * screen
	 */
	public Screen f_91080_;
	/**
	 * font
	 */
	public final Font f_91062_ = new Font();
	/**
	 * gameRenderer
	 */
	public final GameRenderer f_91063_ = new GameRenderer();
	private final Window window = new Window(427, 240);

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/**
	 * execute: runs the task on the client's thread, with its other tasks at its next tick or
	 * frame.
	 */
	public void execute(Runnable task) {
		Main.runOnClient(task);
	}

	public Window getWindow() {
		return window;
	}

	public void setScreen(Screen screen) {
		if (f_91080_ != null && screen == null)
			Main.print("screen closed: " + f_91080_.getClass().getSimpleName());
		f_91080_ = screen;
		if (screen != null) {
			screen.init(this, window.m_85445_(), window.m_85446_());
			Main.print("screen opened: " + screen.getClass().getSimpleName());
		}
	}
}
