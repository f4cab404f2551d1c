// Stand-in for Minecraft's ItemStack (class_1799): an item, NBT and damage.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);
	private final class_1792 item;
	private int count = 1;
	private int damage;
	private class_2487 nbt;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public class_1792 method_7909() {
		return item;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public boolean method_31574(class_1792 item) {
		return !method_7960() && this.item == item;
	}

	public class_2487 method_7948() {
		if (nbt == null) nbt = new class_2487();
		return nbt;
	}

	public class_2487 method_7969() {
		return nbt;
	}

	/** Adds damage; at the item's max damage the stack breaks and the callback runs. */
	public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
		// Unlike the game, damage also applies in client worlds and in creative mode.
		if (item == null || item.maxDamage <= 0) return;
		damage += amount;
		if (damage >= item.maxDamage) {
			breakCallback.accept(entity);
			count--;
			damage = 0;
		}
	}

	@Override
	public String toString() {
		return method_7960() ? "empty" : class_2378.field_11142.method_10221(item) + " damage " + damage + (nbt == null ? "" : " " + nbt);
	}
}
