// Stand-in for Minecraft's Font (not the real game): text is printed, not measured.
package net.minecraft.client.gui;

public class Font {
}
