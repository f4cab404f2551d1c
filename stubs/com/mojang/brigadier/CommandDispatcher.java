// Stand-in for Brigadier's CommandDispatcher: runs a command line against the registered tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
		return new LiteralCommandNode<>();
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S, ?>> nodes = roots;
		ArgumentBuilder<S, ?> node = null;
		for (String word : input.trim().split(" +")) {
			node = find(nodes, word, source, arguments);
			if (node == null) break;
			nodes = node.children;
		}
		if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
		return node.command.run(new CommandContext<>(source, arguments));
	}

	/** A literal that matches the word comes first, then an argument; nodes whose requirement fails are not there. */
	private ArgumentBuilder<S, ?> find(List<ArgumentBuilder<S, ?>> nodes, String word, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		for (ArgumentBuilder<S, ?> node : nodes) {
			if (node.requirement.test(source) && node instanceof LiteralArgumentBuilder<?> literal && literal.literal.equals(word)) return node;
		}
		for (ArgumentBuilder<S, ?> node : nodes) {
			if (node.requirement.test(source) && node instanceof RequiredArgumentBuilder<?, ?> argument) {
				arguments.put(argument.name, argument.type.parse(word));
				return node;
			}
		}
		return null;
	}
}
