// Stand-in for Minecraft's ServerCommandSource (class_2168): a player running a command.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
	public final MinecraftServer server;
	private final class_3222 player;
	private final int level;

	public class_2168(MinecraftServer server, class_3222 player, int level) {
		this.server = server;
		this.player = player;
		this.level = level;
	}

	public boolean method_9259(int level) {
		return this.level >= level;
	}

	/**
	 * Never throws in this stub; the game throws when no player is the source.
	 */
	public class_3222 method_9207() throws CommandSyntaxException {
		return player;
	}

	public void method_9226(class_2561 message, boolean broadcastToOps) {
		player.method_7353(message, false);
	}
}
