package cn.lanvovik.tree_clearing_tool_mod_1787384923.client;

import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.AreaToolBaseItem;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.FlowerClearingToolItem;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.MixedClearingToolItem;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.ModItems;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.TreeClearingToolItem;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.networking.packet.SyncToolValuePacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/**
 * Handles scroll value adjustments for area tools on the client side.
 */
@Environment(EnvType.CLIENT)
public final class ToolScrollHandler {

	private ToolScrollHandler() {}

	/**
	 * Apply a scroll step to whichever area tool the player is holding.
	 *
	 * @param player  the local player (must not be null)
	 * @param scrollY positive = up/wheel-forward, negative = down/wheel-backward
	 * @return true if a tool was found and adjusted
	 */
	public static boolean handleScroll(net.minecraft.class_1657 player, double scrollY) {
		// A zero delta is no step, so nothing is sent and false is returned.
		if (scrollY == 0) return false;
		// Only the sign matters: a delta of 3.0 still moves the value by one.
		int step = scrollY > 0 ? 1 : -1;

		// Stops at the first area tool in hand order. The server has only the value to go on and
		// applies it to the first tool in the same order, so the two orders must match.
		for (net.minecraft.class_1268 hand : net.minecraft.class_1268.values()) {
			net.minecraft.class_1799 stack = player.method_5998(hand);

			if (stack.method_31574(ModItems.TREE_CLEARING_TOOL)) {
				// A stored value of 1 scrolled down stays 1; the upper bound is the tool's
				// MAX_RANGE.
				int value = clamp(AreaToolBaseItem.readInt(stack, "tree_range", TreeClearingToolItem.DEFAULT_RANGE) + step, 1, TreeClearingToolItem.MAX_RANGE);
				AreaToolBaseItem.setInt(stack, "tree_range", value);
				// 将新值发送到服务端
				ClientPlayNetworking.send(SyncToolValuePacket.CHANNEL, SyncToolValuePacket.pack(value));
				showActionBar(player, "清树范围: " + value + "x" + value);
				return true;
			}

			if (stack.method_31574(ModItems.FLOWER_CLEARING_TOOL)) {
				int value = clamp(AreaToolBaseItem.readInt(stack, "flower_range", FlowerClearingToolItem.DEFAULT_RANGE) + step, 1, FlowerClearingToolItem.MAX_RANGE);
				AreaToolBaseItem.setInt(stack, "flower_range", value);
				// 将新值发送到服务端
				ClientPlayNetworking.send(SyncToolValuePacket.CHANNEL, SyncToolValuePacket.pack(value));
				showActionBar(player, "清花范围: " + value + "x" + value);
				return true;
			}

			if (stack.method_31574(ModItems.LEVELING_TOOL)) {
				// Scroll adjusts Y baseline; default to the player's block Y if unset
				int current = AreaToolBaseItem.readInt(stack, "level_y",
						player.method_31478());
				// No clamp here, and the server stores level_y unclamped as well.
				int newY = current + step; // allow positive and negative world heights
				AreaToolBaseItem.setInt(stack, "level_y", newY);
				// 将新值发送到服务端
				ClientPlayNetworking.send(SyncToolValuePacket.CHANNEL, SyncToolValuePacket.pack(newY));
				showActionBar(player, "平整 Y 基准: " + newY);
				return true;
			}

			if (stack.method_31574(ModItems.MIXED_CLEARING_TOOL)) {
				int value = clamp(AreaToolBaseItem.readInt(stack, "mixed_range", MixedClearingToolItem.DEFAULT_RANGE) + step, 1, MixedClearingToolItem.MAX_RANGE);
				AreaToolBaseItem.setInt(stack, "mixed_range", value);
				ClientPlayNetworking.send(SyncToolValuePacket.CHANNEL, SyncToolValuePacket.pack(value));
				showActionBar(player, "混合清理范围: " + value + "x" + value);
				return true;
			}
		}
		return false;
	}

	/**
	 * Same rule as the server's clamp; if the two differ, the shown value and the stored one drift
	 * apart.
	 */
	private static int clamp(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}

	private static void showActionBar(net.minecraft.class_1657 player, String message) {
		player.method_7353(net.minecraft.class_2561.method_43470(message), true);
	}
}
