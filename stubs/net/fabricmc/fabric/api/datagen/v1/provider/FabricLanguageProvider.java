// Stand-in for Fabric API's FabricLanguageProvider: writes assets/<modid>/lang/<code>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.TreeMap;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2960;

public abstract class FabricLanguageProvider implements class_2405 {
	private final FabricDataGenerator dataGenerator;
	private final String languageCode;

	protected FabricLanguageProvider(FabricDataGenerator dataGenerator, String languageCode) {
		this.dataGenerator = dataGenerator;
		this.languageCode = languageCode;
	}

	public abstract void generateTranslations(TranslationBuilder translationBuilder);

	@Override
	public void method_10319(Path output) throws IOException {
		TreeMap<String, String> translations = new TreeMap<>();
		generateTranslations(translations::put);
		JsonObject json = new JsonObject();
		translations.forEach(json::addProperty);
		class_2405.method_10320(json, output.resolve("assets/" + dataGenerator.getModId() + "/lang/" + languageCode + ".json"));
	}

	@FunctionalInterface
	public interface TranslationBuilder {
		void add(String translationKey, String value);

		default void add(class_1792 item, String value) {
			class_2960 id = class_2378.field_11142.method_10221(item);
			add("item." + id.namespace() + "." + id.path(), value);
		}
	}
}
