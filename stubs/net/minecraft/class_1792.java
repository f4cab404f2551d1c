// Stand-in for Minecraft's Item (class_1792) and Item.Settings.
package net.minecraft;

public class class_1792 {
	final int maxDamage;

	public class_1792(class_1793 settings) {
		this.maxDamage = settings.maxDamage;
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1271.method_29237(user.method_5998(hand), false);
	}

	public static class class_1793 {
		int maxDamage;

		/**
		 * The max count is ignored in this stub; the game stores it.
		 */
		public class_1793 method_7889(int maxCount) {
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}

		public class_1793 method_7892(class_1761 group) {
			return this;
		}
	}
}
