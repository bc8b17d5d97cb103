// Stand-in for Minecraft's KeyMapping (not the real game): a named key that counts its presses.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int keyCode;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
	}

	public String getName() {
		return name;
	}

	public int getKeyCode() {
		return keyCode;
	}

	/**
	 * setDown: called as the key goes down and up; a press is counted by click().
	 */
	public void m_7249_(boolean down) {
	}

	public void click() {
		clickCount++;
	}

	/**
	 * consumeClick
	 */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
