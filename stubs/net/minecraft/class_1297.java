// Stand-in for Minecraft's Entity (class_1297): a position, a look direction and a raycast.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	public class_1937 field_6002;
	public double x, y, z;
	public double lookX, lookY, lookZ = 1;
	public boolean sneaking;
	private final UUID uuid;

	protected class_1297(class_1937 world, UUID uuid) {
		this.field_6002 = world;
		this.uuid = uuid;
	}

	public UUID method_5667() {
		return uuid;
	}

	public boolean method_5715() {
		return sneaking;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int method_31478() {
		return (int) Math.floor(y);
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	/** Steps from the eyes along the look direction; the first non-air block is hit, water only with fluids. */
	public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
		double eyeY = y + 1.62;
		for (double d = 0; d <= maxDistance; d += 1 / 64.0) {
			class_2338 pos = new class_2338((int) Math.floor(x + lookX * d), (int) Math.floor(eyeY + lookY * d), (int) Math.floor(z + lookZ * d));
			class_2680 state = field_6002.method_8320(pos);
			// Every non-air block counts as a full cube here; the game uses outline shapes.
			if (!state.method_26215() && (includeFluids || !state.method_27852(class_2246.field_10382))) {
				return new class_3965(class_239.class_240.field_1332, pos);
			}
		}
		return new class_3965(class_239.class_240.field_1333, method_24515());
	}
}
