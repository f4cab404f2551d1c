/*
 * Registers three provider factories with Fabric data generation, which builds each provider when
 * it runs.
 */
package cn.lanvovik.tree_clearing_tool_mod_1787384923.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class ModDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator gen) {
        // Constructor references let the generator create each provider itself.
        gen.addProvider(ModModelProvider::new);
        gen.addProvider(ModLangProvider::new);
        gen.addProvider(ModZhLangProvider::new);
    }
}
