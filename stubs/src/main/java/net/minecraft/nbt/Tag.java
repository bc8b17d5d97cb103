// Stand-in for Minecraft's NBT tag type (not the real game).
package net.minecraft.nbt;

public interface Tag {
}
