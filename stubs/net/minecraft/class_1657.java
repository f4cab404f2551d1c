// Stand-in for Minecraft's PlayerEntity (class_1657): nine hotbar slots, the off hand, messages printed.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
	public final String name;
	public final class_1799[] hotbar = new class_1799[9];
	public class_1799 offHand = class_1799.field_8037;
	public int selectedSlot;

	protected class_1657(class_1937 world, String name) {
		super(world, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
		this.name = name;
		Arrays.fill(hotbar, class_1799.field_8037);
	}

	@Override
	public class_1799 method_5998(class_1268 hand) {
		// An out-of-range selectedSlot throws in this stub; the game's inventory gives an empty
		// stack instead.
		return hand == class_1268.field_5808 ? hotbar[selectedSlot] : offHand;
	}

	public void method_7353(class_2561 message, boolean actionBar) {
		System.out.println(name + (actionBar ? " [action bar] " : " [chat] ") + message);
	}
}
