// Stand-in for Minecraft's Registry (class_2378): entries keyed by identifier.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2378<T> {
	public static final class_2348<class_1792> field_11142 = new class_2348<>();
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
		registry.entries.put(id, entry);
		return entry;
	}

	public T method_10223(class_2960 id) {
		return entries.get(id);
	}

	public class_2960 method_10221(T entry) {
		for (Map.Entry<class_2960, T> e : entries.entrySet()) {
			if (e.getValue() == entry) return e.getKey();
		}
		// Unknown entries give null here; the game's defaulted item registry gives its default id.
		return null;
	}
}
