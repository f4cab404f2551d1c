// Stand-in for Minecraft's BlockTags (class_3481).
package net.minecraft;

public final class class_3481 {
	public static final class_6862<class_2248> field_15475 = new class_6862<>(); // LOGS
	public static final class_6862<class_2248> field_15503 = new class_6862<>(); // LEAVES
	public static final class_6862<class_2248> field_20339 = new class_6862<>(); // FLOWERS
	public static final class_6862<class_2248> field_36267 = new class_6862<>(); // REPLACEABLE_PLANTS
}
