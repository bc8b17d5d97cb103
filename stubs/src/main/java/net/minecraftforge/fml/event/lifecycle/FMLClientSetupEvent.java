// Stand-in for Forge's client setup event (not the real Forge), posted on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	/**
	 * The host posts this on its one main thread, so the work runs at once.
	 */
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
