// Stand-in for Minecraft's Mouse (class_312): the wheel moves the selected hotbar slot.
package net.minecraft;

public class class_312 {
	private final class_310 client;

	public class_312(class_310 client) {
		this.client = client;
	}

	public void method_1598(long window, double horizontal, double vertical) {
		if (window != client.method_22683().method_4490() || client.field_1755 != null || client.field_1724 == null) return;
		class_746 player = client.field_1724;
		player.selectedSlot = Math.floorMod(player.selectedSlot - (int) Math.signum(vertical), 9);
	}
}
