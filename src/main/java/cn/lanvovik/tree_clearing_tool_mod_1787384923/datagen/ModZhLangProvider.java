/*
 * Supplies the zh_cn strings for the data generator under exactly the keys ModLangProvider uses
 * for en_us: the five item names, the key-binding category, the undo key and the two undo
 * messages.
 */
package cn.lanvovik.tree_clearing_tool_mod_1787384923.datagen;

import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.ModItems;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;

public class ModZhLangProvider extends FabricLanguageProvider {

    public ModZhLangProvider(FabricDataGenerator output) {
        super(output, "zh_cn");
    }

    @Override
    public void generateTranslations(TranslationBuilder translationBuilder) {
        translationBuilder.add(ModItems.TREE_CLEARING_TOOL, "清树工具");
        translationBuilder.add(ModItems.FLOWER_CLEARING_TOOL, "清除花工具");
        translationBuilder.add(ModItems.LEVELING_TOOL, "平整工具");
        translationBuilder.add(ModItems.MIXED_CLEARING_TOOL, "混合清理工具");
        translationBuilder.add(ModItems.LIGHT_UPDATE_TOOL, "光照更新工具");

        // String keys must be spelled as in the English provider; a mismatch leaves one locale
        // showing the raw key.
        translationBuilder.add("key.categories.tree_clearing_tool_mod_1787384923", "小石头的实用工具");
        translationBuilder.add("key.tree_clearing_tool_mod_1787384923.undo", "撤销上一次清理");

        translationBuilder.add("message.tree_clearing_tool_mod_1787384923.undo.success", "撤销成功");
        translationBuilder.add("message.tree_clearing_tool_mod_1787384923.undo.nothing", "没有可撤销的操作");
    }
}
