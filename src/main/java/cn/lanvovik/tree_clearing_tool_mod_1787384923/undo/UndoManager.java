package cn.lanvovik.tree_clearing_tool_mod_1787384923.undo;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

/**
 * Tracks recent block-removal actions per player so they can be restored. Each pushed
 * {@link Snapshot} lists what was removed and where. Only the most recent {@value MAX_DEPTH}
 * actions are kept per player.
 * <p>
 * Held in memory only; keyed by player UUID.
 */
public final class UndoManager {

    /**
     * With more than ten pushes, the oldest snapshots are evicted from the tail.
     */
    private static final int MAX_DEPTH = 10;

    /** A single removed block: where it was and what it was. */
    public record UndoBlock(class_2338 pos, class_2680 state) {}

    public record Snapshot(class_5321<class_1937> dimension, List<UndoBlock> blocks) {}

    /**
     * Plain HashMap with no locking, so all calls are expected on one thread.
     */
    private static final Map<UUID, ArrayDeque<Snapshot>> STACKS = new HashMap<>();

    private UndoManager() {}

    /** Records a just-performed action so it can be undone. Ignored if {@code blocks} is null or empty. */
    public static void push(UUID player, class_5321<class_1937> dimension, List<UndoBlock> blocks) {
        if (blocks == null || blocks.isEmpty()) return;
        ArrayDeque<Snapshot> stack = STACKS.computeIfAbsent(player, k -> new ArrayDeque<>());
        // Copying the list keeps later changes to the caller's list out of the stored snapshot.
        stack.addFirst(new Snapshot(dimension, new ArrayList<>(blocks)));
        while (stack.size() > MAX_DEPTH) {
            stack.removeLast();
        }
    }

    /**
     * Restores the player's most recent action in the given level (newest blocks first).
     * Blocks are set back to their original states. Returns true if a snapshot was undone.
     */
    public static boolean undo(UUID player, class_3218 level) {
        ArrayDeque<Snapshot> stack = STACKS.get(player);
        if (stack == null || stack.isEmpty()) return false;
        // Only undo an action from this dimension; newer actions from other dimensions are dropped.
        while (!stack.isEmpty()) {
            Snapshot snap = stack.peekFirst();
            // Dimensions are compared by their identifier rather than by key instance.
            if (!snap.dimension().method_29177().equals(level.method_27983().method_29177())) {
                stack.removeFirst();  // discard actions from other dimensions we can't undo here
                continue;
            }
            // The snapshot is removed before restoring, so a given action is undone at most once.
            stack.removeFirst();
            List<UndoBlock> blocks = snap.blocks();
            // Walking backwards restores the last-removed block first, reversing the removal
            // order.
            for (int i = blocks.size() - 1; i >= 0; i--) {
                UndoBlock b = blocks.get(i);
                // flag 3 = update neighbours + send to clients
                level.method_8652(b.pos(), b.state(), 3);
            }
            return true;
        }
        // Reached only when every remaining snapshot belonged to another dimension, leaving the
        // stack empty.
        return false;
    }
}
