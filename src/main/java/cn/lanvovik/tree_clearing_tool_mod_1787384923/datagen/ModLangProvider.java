/*
 * Supplies the en_us strings for the data generator: the display names of the five items in
 * ModItems, plus raw-key entries for a key-binding category, an undo key and two undo messages.
 * ModZhLangProvider fills the same keys for zh_cn, so a key added here needs a matching entry
 * there.
 */
package cn.lanvovik.tree_clearing_tool_mod_1787384923.datagen;

import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.ModItems;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;

public class ModLangProvider extends FabricLanguageProvider {

    public ModLangProvider(FabricDataGenerator output) {
        super(output, "en_us");
    }

    @Override
    public void generateTranslations(TranslationBuilder translationBuilder) {
        translationBuilder.add(ModItems.TREE_CLEARING_TOOL, "Tree Clearing Tool");
        translationBuilder.add(ModItems.FLOWER_CLEARING_TOOL, "Flower Clearing Tool");
        translationBuilder.add(ModItems.LEVELING_TOOL, "Leveling Tool");
        translationBuilder.add(ModItems.MIXED_CLEARING_TOOL, "Mixed Clearing Tool");
        translationBuilder.add(ModItems.LIGHT_UPDATE_TOOL, "Light Update Tool");

        // Keys given as strings rather than items are checked against nothing here, so a typo only
        // shows up as an untranslated key.
        translationBuilder.add("key.categories.tree_clearing_tool_mod_1787384923", "xiaoshitous practical tools");
        translationBuilder.add("key.tree_clearing_tool_mod_1787384923.undo", "Undo Last Clear");

        translationBuilder.add("message.tree_clearing_tool_mod_1787384923.undo.success", "Undo successful");
        translationBuilder.add("message.tree_clearing_tool_mod_1787384923.undo.nothing", "Nothing to undo");
    }
}
