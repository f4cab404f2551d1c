// Stand-in for Minecraft's NbtCompound (class_2487), holding ints.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class class_2487 {
	private final Map<String, Integer> values = new TreeMap<>();

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	public int method_10550(String key) {
		return values.getOrDefault(key, 0);
	}

	@Override
	public String toString() {
		return values.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
	}
}
