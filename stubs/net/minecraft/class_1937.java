// Stand-in for Minecraft's World (class_1937): block states by position, air everywhere else.
package net.minecraft;

import java.util.Map;

public class class_1937 {
	public final boolean field_9236;
	private final class_5321<class_1937> key;
	private final Map<class_2338, class_2680> blocks;
	private final class_3568 lighting = new class_3568();

	public class_1937(class_5321<class_1937> key, boolean isClient, Map<class_2338, class_2680> blocks) {
		this.key = key;
		this.field_9236 = isClient;
		this.blocks = blocks;
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * Flags are ignored in this stub; the game uses them for neighbour updates and client sync.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = method_8320(pos);
		class_2338 at = new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260());
		if (state.method_26215()) blocks.remove(at);
		else blocks.put(at, state);
		return old != state;
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		System.out.println("[sound] " + sound.id());
	}

	public class_3568 method_22336() {
		return lighting;
	}
}
