package cn.lanvovik.tree_clearing_tool_mod_1787384923.networking.packet;

import io.netty.buffer.Unpooled;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

/**
 * Carries a single tool value.
 * Packet format:
 * <pre>
 * [value: int]
 * </pre>
 */
public final class SyncToolValuePacket {
    public static final class_2960 CHANNEL = new class_2960("tree_clearing_tool_mod_1787384923", "sync_tool_value");

    private SyncToolValuePacket() {}

    /**
     * Writes exactly four bytes, matching the single readInt in read.
     */
    public static class_2540 pack(int value) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.writeInt(value);
        return buf;
    }

    /** Reads the single int payload of a sync packet. */
    public static int read(class_2540 buf) {
        // Consumes four bytes; a buffer holding fewer makes this read fail.
        return buf.readInt();
    }
}
