// Stand-in for Minecraft's Blocks (class_2246): the blocks the stand-in game knows, by name.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2246 {
	public static final Map<String, class_2248> BY_NAME = new LinkedHashMap<>();
	public static final class_2248 field_10124 = add("air");
	public static final class_2248 field_10340 = add("stone");
	public static final class_2248 field_10566 = add("dirt");
	public static final class_2248 field_10219 = add("grass_block");
	public static final class_2248 field_10382 = add("water");
	public static final class_2248 field_10431 = add("oak_log", class_3481.field_15475);
	public static final class_2248 field_10503 = add("oak_leaves", class_3481.field_15503);
	public static final class_2248 field_10449 = add("poppy", class_3481.field_20339);
	public static final class_2248 field_10479 = add("grass", class_3481.field_36267);

	@SafeVarargs
	private static class_2248 add(String name, class_6862<class_2248>... tags) {
		class_2248 block = new class_2248(tags);
		BY_NAME.put(name, block);
		return block;
	}
}
