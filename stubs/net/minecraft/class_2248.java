// Stand-in for Minecraft's Block (class_2248), with the tags it is in.
package net.minecraft;

import java.util.List;

public class class_2248 {
	final List<class_6862<class_2248>> tags;
	private final class_2680 defaultState = new class_2680(this);

	@SafeVarargs
	public class_2248(class_6862<class_2248>... tags) {
		this.tags = List.of(tags);
	}

	public class_2680 method_9564() {
		return defaultState;
	}
}
