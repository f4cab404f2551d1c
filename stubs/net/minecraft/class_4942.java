// Stand-in for Minecraft's Model (class_4942): a parent model and the item's texture.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_4942 {
	private final class_2960 parent;

	public class_4942(class_2960 parent) {
		this.parent = parent;
	}

	JsonObject json(class_2960 texture) {
		JsonObject textures = new JsonObject();
		textures.addProperty("layer0", texture.toString());
		JsonObject model = new JsonObject();
		model.addProperty("parent", parent.toString());
		model.add("textures", textures);
		return model;
	}
}
