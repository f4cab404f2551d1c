// Stand-in for Minecraft's Window (class_1041): which GLFW keys are held.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1041 {
	public final Set<Integer> keysDown = new HashSet<>();
	private final long handle;

	public class_1041(long handle) {
		this.handle = handle;
	}

	public long method_4490() {
		return handle;
	}
}
