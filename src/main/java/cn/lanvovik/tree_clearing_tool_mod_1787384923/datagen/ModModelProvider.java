/*
 * Generates item model files for the five tools, each from the same class_4943.field_22939
 * template, and writes no block-state models.
 */
package cn.lanvovik.tree_clearing_tool_mod_1787384923.datagen;

import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.ModItems;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataGenerator output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        // No custom blocks.
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // Each item in ModItems needs its own line here; an item added there without one gets no
        // generated model file.
        itemModelGenerator.method_25733(ModItems.TREE_CLEARING_TOOL, class_4943.field_22939);
        itemModelGenerator.method_25733(ModItems.FLOWER_CLEARING_TOOL, class_4943.field_22939);
        itemModelGenerator.method_25733(ModItems.LEVELING_TOOL, class_4943.field_22939);
        itemModelGenerator.method_25733(ModItems.MIXED_CLEARING_TOOL, class_4943.field_22939);
        itemModelGenerator.method_25733(ModItems.LIGHT_UPDATE_TOOL, class_4943.field_22939);
    }
}
