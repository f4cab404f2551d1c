/*
 * Flattens a rectangular area by emptying a box above a chosen surface height and then laying a
 * one-block-thick floor across the same footprint, recording every change for undo. The footprint
 * is centered on findCenter's X and Z, while the surface height comes from the stack and defaults
 * to the center's Y. Unlike the clearing tools it pushes to UndoManager on every use, since the
 * floor is always written.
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
import net.minecraft.class_2680;
import net.minecraft.class_3417;

public class LevelingToolItem extends AreaToolBaseItem {
    public static final String LEVEL_Y_KEY = "level_y";
    public static final String LEVEL_LENGTH_KEY = "level_length";   // X-axis extent
    public static final String LEVEL_WIDTH_KEY = "level_width";     // Z-axis extent
    public static final String LEVEL_HEIGHT_KEY = "level_height";   // vertical clearance
    public static final int DEFAULT_LENGTH = 128;
    public static final int DEFAULT_WIDTH = 128;
    public static final int DEFAULT_HEIGHT = 50;
    public static final int MAX_LENGTH = 256;
    public static final int MAX_WIDTH = 256;
    public static final int MAX_HEIGHT = 200;
    public static final int PLATFORM_THICKNESS = 1; // surface layer only

    public LevelingToolItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!level.field_9236) {
            class_2338 center = findCenter(player);
            // surfaceY has no clamp, unlike the three sizes below, which fall back to their
            // defaults when unset and are clamped to at least 1.
            int surfaceY = readInt(stack, LEVEL_Y_KEY, center.method_10264());
            int length = Math.max(1, Math.min(MAX_LENGTH, readInt(stack, LEVEL_LENGTH_KEY, DEFAULT_LENGTH)));
            int width = Math.max(1, Math.min(MAX_WIDTH, readInt(stack, LEVEL_WIDTH_KEY, DEFAULT_WIDTH)));
            int height = Math.max(1, Math.min(MAX_HEIGHT, readInt(stack, LEVEL_HEIGHT_KEY, DEFAULT_HEIGHT)));

            List<UndoManager.UndoBlock> undo = new ArrayList<>();
            // Order matters: destroyRegion starts at dy = 0, at surfaceY itself, so running it
            // after placePlatform would remove the floor just laid.
            destroyRegion(level, center, surfaceY, length, width, height, undo);
            placePlatform(level, center, surfaceY, length, width, undo);
            UndoManager.push(player.method_5667(), level.method_27983(), undo);
            playBreakSound(level, player, class_3417.field_15026);
        }
        return class_1271.method_29237(stack, level.field_9236);
    }

    private void destroyRegion(class_1937 level, class_2338 center, int surfaceY, int length, int width, int height, List<UndoManager.UndoBlock> undo) {
        // Same span rule as clearBlocks: dx runs from -length/2 to length - length/2 - 1, so
        // length 5 gives -2..2 and the default 128 gives -64..63.
        int halfX = length / 2;
        int halfZ = width / 2;
        for (int dx = -halfX; dx < length - halfX; dx++) {
            for (int dz = -halfZ; dz < width - halfZ; dz++) {
                // Height counts layers from surfaceY upward; with the defaults the box is
                // 128*128*50 = 819,200 positions.
                for (int dy = 0; dy < height; dy++) {
                    class_2338 pos = new class_2338(center.method_10263() + dx, surfaceY + dy, center.method_10260() + dz);
                    class_2680 state = level.method_8320(pos);
                    if (state.method_26215()) continue;
                    undo.add(new UndoManager.UndoBlock(pos, state));
                    level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                }
            }
        }
    }

    private void placePlatform(class_1937 level, class_2338 center, int surfaceY, int length, int width, List<UndoManager.UndoBlock> undo) {
        int halfX = length / 2;
        int halfZ = width / 2;
        for (int dx = -halfX; dx < length - halfX; dx++) {
            for (int dz = -halfZ; dz < width - halfZ; dz++) {
                for (int k = 0; k < PLATFORM_THICKNESS; k++) {
                    // Layers go downward from surfaceY, so k = 0 is the top of the floor.
                    class_2338 pos = new class_2338(center.method_10263() + dx, surfaceY - k, center.method_10260() + dz);
                    class_2680 place = k == 0 ? class_2246.field_10219.method_9564() : class_2246.field_10566.method_9564();
                    // The state recorded here is the air left by destroyRegion, so the undo list
                    // holds two entries per floor position: the original block first, then that
                    // air.
                    undo.add(new UndoManager.UndoBlock(pos, level.method_8320(pos)));
                    level.method_8652(pos, place, 3);
                }
            }
        }
    }
}
