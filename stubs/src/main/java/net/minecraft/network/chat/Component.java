// Stand-in for Minecraft's Component (not the real game): literal text, or a key translated through
// the loaded en_us.json files.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Component {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	/**
	 * translatable
	 */
	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	/**
	 * literal
	 */
	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	/**
	 * The translation key, or the literal text.
	 */
	public String getKey() {
		return text;
	}

	/**
	 * An unknown key shows as itself, as in the game.
	 */
	public String getString() {
		return translatable ? LANGUAGE.getOrDefault(text, text) : text;
	}

	public static void loadLanguage(String namespace) {
		try (InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
			if (in != null)
				JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
						.forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}
}
