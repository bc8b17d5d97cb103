// Stand-in for Minecraft's CompoundTag (not the real game): named doubles, strings and compounds,
// written to and read from bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private static final byte END = 0, DOUBLE = 6, STRING = 8, COMPOUND = 10;
	private final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * putDouble
	 */
	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	/**
	 * putString
	 */
	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public void put(String key, Tag tag) {
		values.put(key, tag);
	}

	/**
	 * getDouble: 0 when the key is missing or holds another type.
	 */
	public double m_128459_(String key) {
		return values.get(key) instanceof Double value ? value : 0;
	}

	/**
	 * getString: "" when the key is missing or holds another type.
	 */
	public String m_128461_(String key) {
		return values.get(key) instanceof String value ? value : "";
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	/**
	 * Wraps IOException in UncheckedIOException, where the game's write declares the checked
	 * exception.
	 */
	public void write(DataOutput out) {
		try {
			for (Map.Entry<String, Object> entry : values.entrySet()) {
				Object value = entry.getValue();
				out.writeByte(value instanceof Double ? DOUBLE : value instanceof String ? STRING : COMPOUND);
				out.writeUTF(entry.getKey());
				if (value instanceof Double number)
					out.writeDouble(number);
				else if (value instanceof String text)
					out.writeUTF(text);
				else
					((CompoundTag) value).write(out);
			}
			out.writeByte(END);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static CompoundTag read(DataInput in) {
		try {
			CompoundTag tag = new CompoundTag();
			for (byte type = in.readByte(); type != END; type = in.readByte()) {
				String key = in.readUTF();
				tag.values.put(key, switch (type) {
					case DOUBLE -> in.readDouble();
					case STRING -> in.readUTF();
					case COMPOUND -> read(in);
					// Only doubles, strings and compounds are read here; any other type byte
					// throws, though the game reads every tag type.
					default -> throw new IOException("Unknown tag type " + type);
				});
			}
			return tag;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
