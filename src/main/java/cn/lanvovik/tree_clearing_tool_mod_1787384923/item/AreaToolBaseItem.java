package cn.lanvovik.tree_clearing_tool_mod_1787384923.item;

import cn.lanvovik.tree_clearing_tool_mod_1787384923.undo.UndoManager;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

/**
 * Shared helpers for the area tools.
 */
public abstract class AreaToolBaseItem extends class_1792 {
    public AreaToolBaseItem(class_1792.class_1793 properties) {
        super(properties);
    }

    /**
     * Returns defaultValue when the stack has no tag or lacks the key, so fresh items use the
     * tool's default.
     */
    public static int readInt(class_1799 stack, String key, int defaultValue) {
        class_2487 tag = stack.method_7969();
        if (tag != null && tag.method_10545(key)) {
            return tag.method_10550(key);
        }
        return defaultValue;
    }

    public static void setInt(class_1799 stack, String key, int value) {
        stack.method_7948().method_10569(key, value);
    }

    /** Clears every non-air block in a horizontal square region matching the predicate (no undo). */
    protected static int clearBlocks(class_1937 level, class_2338 center, int range, int dyMin, int dyMax, Predicate<class_2680> matcher) {
        return clearBlocks(level, center, range, dyMin, dyMax, matcher, null);
    }

    /** Clears every non-air block in a horizontal square region matching the predicate, optionally recording undo. */
    protected static int clearBlocks(class_1937 level, class_2338 center, int range, int dyMin, int dyMax, Predicate<class_2680> matcher, List<UndoManager.UndoBlock> undoOut) {
        int cleared = 0;
        // The square spans [-half, range - half), range columns: range 8 covers dx -4..3, range 9
        // covers -4..4 and range 1 the center column alone.
        int half = range / 2;
        for (int dx = -half; dx < range - half; dx++) {
            for (int dz = -half; dz < range - half; dz++) {
                // Vertical bounds are inclusive on both ends, unlike the horizontal ones: -4..4 is
                // nine layers.
                for (int dy = dyMin; dy <= dyMax; dy++) {
                    class_2338 pos = center.method_10069(dx, dy, dz);
                    class_2680 state = level.method_8320(pos);
                    // Air is skipped before the matcher runs, so it is never recorded for undo or
                    // counted.
                    if (!state.method_26215() && matcher.test(state)) {
                        // The state is recorded before replacement so undo sees the original
                        // block.
                        if (undoOut != null) undoOut.add(new UndoManager.UndoBlock(pos, state));
                        level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                        cleared++;
                    }
                }
            }
        }
        return cleared;
    }

    protected static void playBreakSound(class_1937 level, class_1657 player, class_3414 sound) {
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), sound, class_3419.field_15248, 1.0F, 1.0F);
    }

    /** Raycasts up to 64 blocks ahead, ignoring fluids; falls back to the player's own position. */
    protected class_2338 findCenter(class_1657 player) {
        // The final false excludes fluids, so aiming at water targets the block beneath it.
        class_239 hit = player.method_5745(64.0, 1.0F, false);
        if (hit.method_17783() == class_239.class_240.field_1332) {
            return ((class_3965) hit).method_17777();
        }
        return player.method_24515();
    }
}
