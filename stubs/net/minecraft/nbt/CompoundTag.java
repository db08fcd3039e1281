// Stand-in for Minecraft 1.21.1's CompoundTag: named values, with the game's defaults for a missing one.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, value);
	}

	/**
	 * Non-double values read 0; the game converts numbers.
	 */
	public double getDouble(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public String getString(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	public boolean getBoolean(String key) {
		return tags.get(key) instanceof Boolean value && value;
	}
}
