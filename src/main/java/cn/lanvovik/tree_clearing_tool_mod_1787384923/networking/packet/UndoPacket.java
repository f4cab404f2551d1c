/*
 * Defines the undo channel identifier and builds an empty payload buffer for packets sent on that
 * channel.
 */
package cn.lanvovik.tree_clearing_tool_mod_1787384923.networking.packet;

import io.netty.buffer.Unpooled;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

public final class UndoPacket {
    public static final class_2960 CHANNEL = new class_2960("tree_clearing_tool_mod_1787384923", "undo");

    private UndoPacket() {}

    public static class_2540 pack() {
        // No fields are written, so the channel alone distinguishes this packet.
        return new class_2540(Unpooled.buffer());
    }
}
