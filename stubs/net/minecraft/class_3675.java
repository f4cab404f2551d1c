// Stand-in for Minecraft's InputUtil (class_3675).
package net.minecraft;

public class class_3675 {
	/**
	 * Reads this stub's key set, not GLFW.
	 */
	public static boolean method_15987(long window, int keyCode) {
		class_1041 w = class_310.method_1551().method_22683();
		return w.method_4490() == window && w.keysDown.contains(keyCode);
	}

	public enum class_307 {
		field_1668 // KEYSYM
	}
}
