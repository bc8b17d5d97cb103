// Stand-in for Forge's NetworkDirection (not the real Forge).
package net.minecraftforge.network;

public enum NetworkDirection {
	/**
	 * Omits Forge's two login directions.
	 */
	PLAY_TO_SERVER(Side.SERVER), PLAY_TO_CLIENT(Side.CLIENT);

	public enum Side {
		CLIENT, SERVER;

		public boolean isServer() {
			return this == SERVER;
		}
	}

	private final Side receptionSide;

	NetworkDirection(Side receptionSide) {
		this.receptionSide = receptionSide;
	}

	public Side getReceptionSide() {
		return receptionSide;
	}
}
