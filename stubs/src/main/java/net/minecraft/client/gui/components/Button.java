// Stand-in for Minecraft's Button (not the real game).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * Abstract in this stub, whereas the game's Button is a concrete class.
 */
public abstract class Button extends AbstractWidget {
	public interface OnPress {
		void onPress(Button button);
	}

	private final OnPress onPress;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	@Override
	protected void onClick() {
		onPress.onPress(this);
	}
}
