/*
 * Clears the tree tags and the flower tags in one pass, combining the predicates of
 * TreeClearingToolItem and FlowerClearingToolItem, including the flower tool's exclusion of
 * class_2246.field_10382. Otherwise it follows the same flow: clamp the stored range, clear
 * through clearBlocks into an undo list, and push, call stack.method_7956 and play a sound only
 * when something was removed.
 */
package cn.lanvovik.tree_clearing_tool_mod_1787384923.item;

import cn.lanvovik.tree_clearing_tool_mod_1787384923.undo.UndoManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3481;

public class MixedClearingToolItem extends AreaToolBaseItem {
    public static final String RANGE_KEY = "mixed_range";
    public static final int MAX_RANGE = 256;
    public static final int DEFAULT_RANGE = 8;

    private static final int VERTICAL_MIN = -4;
    /**
     * The window spans 4 below to 128 above the center, 133 layers, so the maximum range of 256
     * tests 256*256*133 = 8,716,288 positions in one use.
     */
    private static final int VERTICAL_MAX = 128;

    public MixedClearingToolItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!level.field_9236) {
            class_2338 center = findCenter(player);
            int range = Math.max(1, Math.min(MAX_RANGE, readInt(stack, RANGE_KEY, DEFAULT_RANGE)));
            List<UndoManager.UndoBlock> undo = new ArrayList<>();
            int cleared = clearBlocks(level, center, range, VERTICAL_MIN, VERTICAL_MAX,
                    state -> !state.method_27852(class_2246.field_10382)
                            && (state.method_26164(class_3481.field_15475) || state.method_26164(class_3481.field_15503)
                            || state.method_26164(class_3481.field_20339) || state.method_26164(class_3481.field_36267)),
                    undo);
            // Skipping the push when nothing matched keeps empty uses out of the undo history.
            if (cleared > 0) {
                UndoManager.push(player.method_5667(), level.method_27983(), undo);
                stack.method_7956(1, player, p -> p.method_20236(hand));
                playBreakSound(level, player, class_3417.field_15026);
            }
        }
        return class_1271.method_29237(stack, level.field_9236);
    }
}
