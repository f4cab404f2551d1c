package cn.lanvovik.tree_clearing_tool_mod_1787384923;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.ModItems;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.networking.packet.SyncToolValuePacket;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.undo.UndoManager;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** Rules the jobs rest on, run against the mod's classes directly. */
class RulesTest {
	private static final class_5321<class_1937> OVERWORLD = new class_5321<>(new class_2960("minecraft", "overworld"));
	private static final class_5321<class_1937> NETHER = new class_5321<>(new class_2960("minecraft", "the_nether"));
	private final class_3218 world = new class_3218(OVERWORLD, new HashMap<>());

	/** Records one removed stone at (0, i, 0), as the tools do, in the given world. */
	private void clearOne(UUID player, class_5321<class_1937> dimension, int i) {
		class_2338 pos = new class_2338(0, i, 0);
		UndoManager.push(player, dimension, List.of(new UndoManager.UndoBlock(pos, class_2246.field_10340.method_9564())));
	}

	@Test
	void undoKeepsTheTenNewestActions() {
		UUID player = UUID.randomUUID();
		for (int i = 0; i < 11; i++) clearOne(player, OVERWORLD, i);
		for (int i = 10; i >= 1; i--) {
			assertTrue(UndoManager.undo(player, world));
			assertTrue(world.method_8320(new class_2338(0, i, 0)).method_27852(class_2246.field_10340));
		}
		assertFalse(UndoManager.undo(player, world));
		assertTrue(world.method_8320(new class_2338(0, 0, 0)).method_26215());
	}

	@Test
	void undoDropsNewerActionsFromAnotherWorld() {
		UUID player = UUID.randomUUID();
		clearOne(player, OVERWORLD, 1);
		clearOne(player, NETHER, 2);
		assertTrue(UndoManager.undo(player, world));
		assertTrue(world.method_8320(new class_2338(0, 1, 0)).method_27852(class_2246.field_10340));
		assertTrue(world.method_8320(new class_2338(0, 2, 0)).method_26215());
		clearOne(player, NETHER, 3);
		assertFalse(UndoManager.undo(player, world));
		assertTrue(world.method_8320(new class_2338(0, 3, 0)).method_26215());
	}

	@Test
	void serverClampsASyncedTreeRange() {
		new ExampleMod().onInitialize();
		MinecraftServer server = new MinecraftServer(world);
		class_3222 player = new class_3222(world, "Player");
		player.hotbar[0] = new class_1799(ModItems.TREE_CLEARING_TOOL);
		for (int[] sentAndStored : new int[][] {{999, 256}, {-5, 1}}) {
			ServerPlayNetworking.RECEIVERS.get(SyncToolValuePacket.CHANNEL).receive(server, player, null, SyncToolValuePacket.pack(sentAndStored[0]), null);
			server.runTasks();
			assertEquals(sentAndStored[1], player.method_6047().method_7969().method_10550("tree_range"));
		}
	}
}
