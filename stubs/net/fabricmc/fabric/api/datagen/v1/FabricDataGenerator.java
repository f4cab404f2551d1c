// Stand-in for Fabric API's FabricDataGenerator: runs its providers into the output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2405;

public final class FabricDataGenerator {
	private final Path output;
	private final String modId;
	private final List<class_2405> providers = new ArrayList<>();

	public FabricDataGenerator(Path output, String modId) {
		this.output = output;
		this.modId = modId;
	}

	public String getModId() {
		return modId;
	}

	public <P extends class_2405> P addProvider(Factory<P> factory) {
		P provider = factory.create(this);
		providers.add(provider);
		return provider;
	}

	public void run() throws IOException {
		for (class_2405 provider : providers) provider.method_10319(output);
	}

	@FunctionalInterface
	public interface Factory<T extends class_2405> {
		T create(FabricDataGenerator dataGenerator);
	}
}
