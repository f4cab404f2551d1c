/*
 * Tool that either cycles its stored range through fixed presets or refreshes light in a cube
 * around the player. It does nothing but return when level.field_9236 is true. It reads and writes
 * the range through AreaToolBaseItem's static stack helpers, even though this class extends
 * class_1792 directly.
 */
package cn.lanvovik.tree_clearing_tool_mod_1787384923.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

public class LightUpdateToolItem extends class_1792 {
    public static final String RANGE_KEY = "light_range";
    public static final int DEFAULT_RANGE = 16;
    public static final int MAX_RANGE = 64;
    private static final int[] PRESETS = {8, 16, 32, 64};

    public LightUpdateToolItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (level.field_9236) {
            return class_1271.method_29237(stack, true);
        }
        int range = Math.max(1, Math.min(MAX_RANGE, AreaToolBaseItem.readInt(stack, RANGE_KEY, DEFAULT_RANGE)));
        // When player.method_5715() is true the range is advanced and saved; otherwise the light
        // pass runs at the player's own position and the stack gets the one-unit method_7956 call.
        if (player.method_5715()) {
            int next = nextPreset(range);
            AreaToolBaseItem.setInt(stack, RANGE_KEY, next);
            player.method_7353(class_2561.method_43470("光照更新范围: " + next), true);
        } else {
            updateLight(level, player.method_24515(), range);
            player.method_7353(class_2561.method_43470("已更新 " + range + " 范围内光照"), true);
            stack.method_7956(1, player, p -> p.method_20236(hand));
        }
        return class_1271.method_29237(stack, true);
    }

    private static void updateLight(class_1937 level, class_2338 center, int range) {
        // One position object is reset each iteration rather than allocating a new position per
        // cell.
        class_2338.class_2339 mutable = new class_2338.class_2339();
        // The loops cover -range..range on all three axes, a cube of side 2*range+1: the default
        // 16 visits 33^3 = 35,937 positions, the maximum 64 visits 129^3 = 2,146,689.
        for (int dx = -range; dx <= range; dx++) {
            for (int dy = -range; dy <= range; dy++) {
                for (int dz = -range; dz <= range; dz++) {
                    mutable.method_10103(center.method_10263() + dx, center.method_10264() + dy, center.method_10260() + dz);
                    level.method_22336().method_15513(mutable);
                }
            }
        }
    }

    /**
     * Returns the preset after the first one not below current, wrapping at the end: 5 gives 16,
     * 16 gives 32, 64 gives 8.
     */
    private static int nextPreset(int current) {
        for (int i = 0; i < PRESETS.length; i++) {
            if (current <= PRESETS[i]) {
                return PRESETS[(i + 1) % PRESETS.length];
            }
        }
        return PRESETS[0];
    }
}
