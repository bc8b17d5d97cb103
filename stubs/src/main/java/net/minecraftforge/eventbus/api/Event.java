// Stand-in for Forge's event base class (not the real Forge): what a bus posts.
package net.minecraftforge.eventbus.api;

public class Event {
}
