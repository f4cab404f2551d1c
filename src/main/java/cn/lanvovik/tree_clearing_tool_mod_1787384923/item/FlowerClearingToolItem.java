/*
 * Tool that clears blocks carrying either of two tags in a square around the targeted block,
 * recording them for undo. When level.field_9236 is false it clamps the stored range and passes a
 * tag-based predicate to clearBlocks. Only if something was removed does it push the undo list to
 * UndoManager, call stack.method_7956 and play a sound.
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

public class FlowerClearingToolItem extends AreaToolBaseItem {
    public static final String RANGE_KEY = "flower_range";
    public static final int MAX_RANGE = 128;
    public static final int DEFAULT_RANGE = 8;

    /**
     * The vertical window is relative to the center block: 4 below to 4 above, nine layers.
     */
    private static final int VERTICAL_MIN = -4;
    private static final int VERTICAL_MAX = 4;

    public FlowerClearingToolItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!level.field_9236) {
            class_2338 center = findCenter(player);
            // The stored range is clamped to 1..128; with the default 8, clearBlocks covers dx and
            // dz from -4 to 3, so 8*8*9 = 576 positions are tested.
            int range = Math.max(1, Math.min(MAX_RANGE, readInt(stack, RANGE_KEY, DEFAULT_RANGE)));
            List<UndoManager.UndoBlock> undo = new ArrayList<>();
            int cleared = clearBlocks(level, center, range, VERTICAL_MIN, VERTICAL_MAX,
                    state -> !state.method_27852(class_2246.field_10382)
                            && (state.method_26164(class_3481.field_20339) || state.method_26164(class_3481.field_36267)),
                    undo);
            if (cleared > 0) {
                UndoManager.push(player.method_5667(), level.method_27983(), undo);
                stack.method_7956(1, player, p -> p.method_20236(hand));
                playBreakSound(level, player, class_3417.field_15026);
            }
        }
        return class_1271.method_29237(stack, level.field_9236);
    }
}
