package cn.lanvovik.tree_clearing_tool_mod_1787384923.networking.packet;

import io.netty.buffer.Unpooled;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

/**
 * Packet format:
 * <pre>
 * [kind: int] [value: int]
 * </pre>
 * <p>kind is one of {@link #KIND_LENGTH}/{@link #KIND_WIDTH}/{@link #KIND_HEIGHT}.
 */
public final class LevelToolValuePacket {

    /**
     * These values are written as the first int, so sender and receiver must agree on them and
     * existing numbers should not be reused.
     */
    public static final int KIND_LENGTH = 0;
    public static final int KIND_WIDTH  = 1;
    public static final int KIND_HEIGHT = 2;

    public static final class_2960 CHANNEL = new class_2960("tree_clearing_tool_mod_1787384923", "level_tool_value");

    private LevelToolValuePacket() {}

    public static class_2540 pack(int kind, int value) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        // Kind must be written before value; a reader takes the two ints in this order.
        buf.writeInt(kind);
        buf.writeInt(value);
        return buf;
    }
}
