// Stand-in for Fabric API's FabricModelProvider: writes assets/<namespace>/models/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider implements class_2405 {
	protected FabricModelProvider(FabricDataGenerator dataGenerator) {
	}

	public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

	public abstract void generateItemModels(class_4915 itemModelGenerator);

	@Override
	public void method_10319(Path output) throws IOException {
		Map<class_2960, JsonElement> models = new LinkedHashMap<>();
		generateBlockStateModels(new class_4910());
		generateItemModels(new class_4915(models::put));
		for (Map.Entry<class_2960, JsonElement> model : models.entrySet()) {
			class_2960 id = model.getKey();
			class_2405.method_10320(model.getValue(), output.resolve("assets/" + id.namespace() + "/models/" + id.path() + ".json"));
		}
	}
}
