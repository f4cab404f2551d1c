/*
 * Runs on the client at the end of each tick. It sends an undo packet for each press of the undo
 * key. While Shift is held, it raises the leveling tool's length, width or height by one for each
 * new press of the left, right or up arrow. Each change is written to the local stack first and
 * then sent as a LevelToolValuePacket, which the server clamps again. The static prev flags carry
 * key states from one tick to the next.
 */
package cn.lanvovik.tree_clearing_tool_mod_1787384923.client;

import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.AreaToolBaseItem;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.LevelingToolItem;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.ModItems;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.networking.packet.LevelToolValuePacket;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.networking.packet.UndoPacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ExampleModClient implements ClientModInitializer {

    /** 快捷键分类名称，对应翻译键 key.categories.tree_clearing_tool_mod_1787384923 */
    public static final String CATEGORY = "key.categories.tree_clearing_tool_mod_1787384923";

    /** 撤销快捷键（默认 F7 键，可在设置 → 控制 → 按键中自定义） */
    public static final net.minecraft.class_304 UNDO_KEY = KeyBindingHelper.registerKeyBinding(
            new net.minecraft.class_304(
                    "key.tree_clearing_tool_mod_1787384923.undo",
                    net.minecraft.class_3675.class_307.field_1668,
                    296,   // GLFW_KEY_F7
                    CATEGORY));

    /**
     * Key states from the previous tick, used to act only when a key goes from up to down.
     */
    private static boolean prevLeft, prevRight, prevUp;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            // 撤销按键轮询（通过网络数据包通知服务端执行撤销）
            while (UNDO_KEY.method_1436()) {
                // The while loop sends one packet each time method_1436 returns true in this tick.
                ClientPlayNetworking.send(UndoPacket.CHANNEL, UndoPacket.pack());
            }

            // Undo is polled before this check. The arrow handling needs field_1724, so it is
            // skipped while that is null.
            if (mc.field_1724 == null) return;

            // 平整工具：按住 Shift 并按方向键直接增加工具长/宽/高
            handleLevelingArrows(mc);
        });
    }

    /**
     * 处理平整工具的方向键输入，直接增加长/宽/高数值。
     * 仅在按住 Shift 时生效。
     */
    private static void handleLevelingArrows(net.minecraft.class_310 mc) {
        // Raw key states are read every tick, even without Shift, so the prev flags stay current.
        long window = mc.method_22683().method_4490();
        boolean left  = net.minecraft.class_3675.method_15987(window, 263); // LEFT
        boolean right = net.minecraft.class_3675.method_15987(window, 262); // RIGHT
        boolean up    = net.minecraft.class_3675.method_15987(window, 265); // UP

        if (net.minecraft.class_437.method_25442()) { // only change values while Shift is held
            net.minecraft.class_1799 stack = mc.field_1724.method_6047();
            // The stack from method_6047 is tried first, and the one from method_6079 is used only
            // if the first is not a leveling tool.
            if (!stack.method_31574(ModItems.LEVELING_TOOL)) stack = mc.field_1724.method_6079();
            if (stack.method_31574(ModItems.LEVELING_TOOL)) {
                // A key held over many ticks adds only one. Releasing it and pressing it again
                // adds one more.
                if (left && !prevLeft) adjustLevel(stack, LevelToolValuePacket.KIND_LENGTH, "level_length", LevelingToolItem.DEFAULT_LENGTH, LevelingToolItem.MAX_LENGTH, "长");
                if (right && !prevRight) adjustLevel(stack, LevelToolValuePacket.KIND_WIDTH, "level_width", LevelingToolItem.DEFAULT_WIDTH, LevelingToolItem.MAX_WIDTH, "宽");
                if (up && !prevUp) adjustLevel(stack, LevelToolValuePacket.KIND_HEIGHT, "level_height", LevelingToolItem.DEFAULT_HEIGHT, LevelingToolItem.MAX_HEIGHT, "高");
            }
        }
        // The flags update even without Shift or a tool. So pressing Shift while an arrow is
        // already held does not count as a press.
        prevLeft = left; prevRight = right; prevUp = up;
    }

    private static void adjustLevel(net.minecraft.class_1799 stack, int kind, String nbtKey, int defaultVal, int maxVal, String label) {
        // When the stack has no value yet, the default is used as the current value.
        int current = AreaToolBaseItem.readInt(stack, nbtKey, defaultVal);
        // At the maximum, next stays at the maximum, but it is still stored and sent.
        int next = Math.min(maxVal, current + 1);
        // Written locally before sending, so the next press reads the new value without waiting
        // for the server.
        AreaToolBaseItem.setInt(stack, nbtKey, next);
        ClientPlayNetworking.send(LevelToolValuePacket.CHANNEL, LevelToolValuePacket.pack(kind, next));
        // field_1724 is checked again here before the message is shown.
        if (net.minecraft.class_310.method_1551().field_1724 != null) {
            net.minecraft.class_310.method_1551().field_1724.method_7353(
                    net.minecraft.class_2561.method_43470("平整 " + label + "范围: " + next), true);
        }
    }
}
