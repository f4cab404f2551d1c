// Stand-in for Minecraft's LightingProvider (class_3568): counts the positions it is asked to check.
package net.minecraft;

public class class_3568 {
	public int checked;

	public void method_15513(class_2338 pos) {
		checked++;
	}
}
