// Stand-in for Minecraft's MinecraftClient (class_310): a client connected to the integrated server.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_437 field_1755;
	public final class_1041 window = new class_1041(1L);
	public final class_312 mouse = new class_312(this);
	public class_3244 connection;

	public class_310(class_746 player, class_3244 connection) {
		this.field_1724 = player;
		this.connection = connection;
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_1041 method_22683() {
		return window;
	}

	/**
	 * Only fires the end-tick event; the game runs a full client tick before it.
	 */
	public void tick() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}
}
