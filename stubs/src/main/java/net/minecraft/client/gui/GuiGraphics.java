// Stand-in for Minecraft's GuiGraphics (not the real game): every draw is printed as a line, text
// with its § codes and colour, images by texture path ("missing" when it is not on the classpath).
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private static final Map<ResourceLocation, Boolean> FOUND = new HashMap<>();
	private int offsetX, offsetY;

	public void translate(int x, int y) {
		offsetX += x;
		offsetY += y;
	}

	/**
	 * blit
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		boolean found = FOUND.computeIfAbsent(texture, t -> GuiGraphics.class.getResource("/assets/" + t.namespace() + "/" + t.path()) != null);
		Main.print("image " + texture + " " + width + "x" + height + " at " + (x + offsetX) + "," + (y + offsetY) + (found ? "" : " (missing)"));
	}

	/**
	 * drawString of a component
	 */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	/**
	 * drawString
	 */
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		Main.print(String.format("text \"%s\" at %d,%d #%08x", text, x + offsetX, y + offsetY, color));
		return x + text.length() * 6;
	}
}
