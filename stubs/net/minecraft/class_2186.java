// Stand-in for Minecraft's EntityArgumentType (class_2186): a player's name.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 implements ArgumentType<String> {
	public static class_2186 method_9305() {
		return new class_2186();
	}

	@Override
	public String parse(String word) {
		// Takes the whole word as a name; the game also parses selectors such as @p.
		return word;
	}

	public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		String player = context.getArgument(name, String.class);
		for (class_3222 p : context.getSource().server.players) {
			if (p.name.equals(player)) return p;
		}
		throw new CommandSyntaxException("No player was found");
	}
}
