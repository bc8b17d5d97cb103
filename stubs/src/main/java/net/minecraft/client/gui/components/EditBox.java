// Stand-in for Minecraft's EditBox (not the real game): a line of text.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	/**
	 * setMaxLength
	 */
	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
	}

	/**
	 * getValue
	 */
	public String m_94155_() {
		return value;
	}

	public void setValue(String value) {
		this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
	}

	/**
	 * keyPressed: typing goes through setValue here, so no key is handled.
	 */
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	/**
	 * tick
	 */
	public void m_94120_() {
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics) {
		Main.print("editbox \"" + message.getString() + "\" value \"" + value + "\" at " + x + "," + y);
	}
}
