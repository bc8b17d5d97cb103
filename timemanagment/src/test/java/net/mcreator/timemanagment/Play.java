package net.mcreator.timemanagment;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.timemanagment.network.TimeManagmentModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

/**
 * Starts the host with the mod and plays typed commands through it.
 */
final class Play {
	final Main game;

	Play() {
		try {
			game = Main.start();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		game.run("");
	}

	/**
	 * Runs the commands and returns all that the game printed meanwhile.
	 */
	List<String> run(String... commands) {
		List<String> printed = new ArrayList<>();
		for (String command : commands)
			printed.addAll(game.run(command));
		return printed;
	}

	TimeManagmentModVariables.PlayerVariables server() {
		return vars(game.serverPlayer());
	}

	TimeManagmentModVariables.PlayerVariables client() {
		return vars(game.clientPlayer());
	}

	static TimeManagmentModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(TimeManagmentModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static String text(String text, int x, int y, int color) {
		return String.format("text \"%s\" at %d,%d #%08x", text, x, y, color);
	}

	/**
	 * Waits out the last seconds of a minute, so that what a test computes from the clock still
	 * holds while it runs.
	 */
	static void awayFromMinuteTurn() {
		int second = LocalTime.now().getSecond();
		if (second >= 50) {
			try {
				Thread.sleep((61 - second) * 1000L);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
