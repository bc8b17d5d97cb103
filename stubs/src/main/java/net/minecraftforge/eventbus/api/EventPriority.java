// Stand-in for Forge's listener priorities (not the real Forge): higher ones are called first.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
