// Stand-in for Minecraft's Checkbox (not the real game): a click flips it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
	private boolean selected;

	public Checkbox(int x, int y, int width, int height, Component message, boolean selected) {
		super(x, y, width, height, message);
		this.selected = selected;
	}

	@Override
	protected void onClick() {
		selected = !selected;
	}

	/**
	 * selected
	 */
	public boolean m_93840_() {
		return selected;
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics) {
		// Prints a line where the game's Checkbox draws its box texture and label.
		Main.print("checkbox \"" + message.getString() + "\" " + (selected ? "checked" : "unchecked") + " at " + x + "," + y);
	}
}
