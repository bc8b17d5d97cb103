// Stand-in for Minecraft's Window (not the real game): a fixed size in GUI pixels.
package com.mojang.blaze3d.platform;

public class Window {
	private final int width, height;

	public Window(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * getGuiScaledWidth
	 */
	public int m_85445_() {
		return width;
	}

	/**
	 * getGuiScaledHeight
	 */
	public int m_85446_() {
		return height;
	}
}
