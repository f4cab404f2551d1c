// Stand-in for Minecraft's ServerPlayerEntity (class_3222).
package net.minecraft;

public class class_3222 extends class_1657 {
	public int permissionLevel;

	public class_3222(class_3218 world, String name) {
		super(world, name);
	}

	public class_3218 method_14220() {
		return (class_3218) field_6002;
	}
}
