/*
 * Creates and registers the five tools when the class initializes, each in class_2378.field_11142
 * under the mod namespace and with the same properties: method_7889(1), method_7895(500) and
 * class_1761.field_7930.
 */
package cn.lanvovik.tree_clearing_tool_mod_1787384923.item;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ModItems {
    public static final class_1792 TREE_CLEARING_TOOL = register("tree_clearing_tool",
            new TreeClearingToolItem(new class_1792.class_1793().method_7889(1).method_7895(500).method_7892(class_1761.field_7930)));

    public static final class_1792 FLOWER_CLEARING_TOOL = register("flower_clearing_tool",
            new FlowerClearingToolItem(new class_1792.class_1793().method_7889(1).method_7895(500).method_7892(class_1761.field_7930)));

    public static final class_1792 LEVELING_TOOL = register("leveling_tool",
            new LevelingToolItem(new class_1792.class_1793().method_7889(1).method_7895(500).method_7892(class_1761.field_7930)));

    public static final class_1792 MIXED_CLEARING_TOOL = register("mixed_clearing_tool",
            new MixedClearingToolItem(new class_1792.class_1793().method_7889(1).method_7895(500).method_7892(class_1761.field_7930)));

    public static final class_1792 LIGHT_UPDATE_TOOL = register("light_update_tool",
            new LightUpdateToolItem(new class_1792.class_1793().method_7889(1).method_7895(500).method_7892(class_1761.field_7930)));

    private static class_1792 register(String name, class_1792 item) {
        // This namespace matches the one in the language keys, and the name becomes the path of
        // the item's identifier.
        return class_2378.method_10230(class_2378.field_11142, new class_2960("tree_clearing_tool_mod_1787384923", name), item);
    }

    /**
     * Has no body; calling it only forces the class to load, which runs the static field
     * initializers above and so registers the items.
     */
    public static void register() {}
}
