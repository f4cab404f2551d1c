// Stand-in for Minecraft's Screen (class_437).
package net.minecraft;

public abstract class class_437 {
	public static boolean method_25442() {
		long window = class_310.method_1551().method_22683().method_4490();
		return class_3675.method_15987(window, 340) || class_3675.method_15987(window, 344);
	}
}
