// Stand-in for Minecraft's integrated server: the overworld, its players, their commands and the queued work.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
	public final class_3218 world;
	public final List<class_3222> players = new ArrayList<>();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public MinecraftServer(class_3218 world) {
		this.world = world;
		// Registration runs once with null registry access and environment, which the game never
		// passes.
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void runTasks() {
		for (Runnable task; (task = tasks.poll()) != null; ) task.run();
	}

	public void runCommand(class_3222 player, String command) {
		try {
			dispatcher.execute(command, new class_2168(this, player, player.permissionLevel));
		} catch (CommandSyntaxException e) {
			System.out.println("[error] " + e.getMessage());
		}
	}
}
