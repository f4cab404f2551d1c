package cn.lanvovik.tree_clearing_tool_mod_1787384923;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job through the stand-in game, started as README.md starts it, with typed actions. */
class GameTest {
	/** A grass floor with a log column, leaves, a stone and a water block near it; the player aims at the log's foot. */
	private static final String FOREST = """
			fill -10 0 -10 10 0 10 grass_block
			fill -1 4 -1 1 5 1 oak_leaves
			fill 0 1 0 0 5 0 oak_log
			fill 3 1 3 3 1 3 stone
			fill -3 1 -3 -3 1 -3 water
			tp 0 1 -8
			look 0 1 0
			""";
	private static final String COUNT = "count %s -10 1 -10 10 10 10\n";

	static String play(String session, String... properties) throws IOException, InterruptedException {
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path")));
		command.addAll(List.of(properties));
		command.add("net.fabricmc.loader.launch.Knot");
		Process game = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
		game.getOutputStream().write(session.getBytes(StandardCharsets.UTF_8));
		game.getOutputStream().close();
		String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, game.waitFor(), out);
		return out;
	}

	static String counts(String... blocks) {
		StringBuilder session = new StringBuilder();
		for (String block : blocks) session.append(String.format(COUNT, block));
		return session.toString();
	}

	@Test
	void treeToolClearsLogsAndLeavesOnly() throws Exception {
		String out = play(FOREST + "give tree_clearing_tool\nuse\nhand\n" + counts("oak_log", "oak_leaves", "stone", "water"));
		assertTrue(out.contains("[sound] minecraft:block.stone.break"), out);
		assertTrue(out.contains("oak_log: 0\noak_leaves: 0\nstone: 1\nwater: 1"), out);
		assertTrue(out.contains("tree_clearing_tool damage 1;"), out);
	}

	@Test
	void flowerToolClearsPlantsWithinFourLayers() throws Exception {
		String out = play(FOREST + """
				fill 1 5 1 1 5 1 poppy
				fill 2 6 2 2 6 2 poppy
				fill -2 1 -2 -2 1 -2 grass
				fill 0 1 0 0 3 0 poppy
				give flower_clearing_tool
				use
				""" + counts("poppy", "grass", "oak_log", "water"));
		// the poppy at +5 above the aimed one stays
		assertTrue(out.contains("poppy: 1\ngrass: 0\noak_log: 2\nwater: 1"), out);
	}

	@Test
	void mixedToolClearsTreesAndPlants() throws Exception {
		String out = play(FOREST + "fill 2 1 2 2 1 2 poppy\nfill -2 1 2 -2 1 2 grass\ngive mixed_clearing_tool\nuse\n"
				+ counts("oak_log", "oak_leaves", "poppy", "grass", "stone", "water"));
		assertTrue(out.contains("oak_log: 0\noak_leaves: 0\npoppy: 0\ngrass: 0\nstone: 1\nwater: 1"), out);
	}

	@Test
	void levelingToolClearsTheBoxAndLaysGrass() throws Exception {
		String out = play("""
				fill 0 0 0 0 5 0 stone
				fill 60 0 60 60 49 60 stone
				tp 0 0 -5
				look 0 0 0
				give leveling_tool
				use
				count stone -70 0 -70 70 60 70
				count grass_block -70 -1 -70 70 60 70
				count grass_block -64 0 -64 63 0 63
				""");
		assertTrue(out.contains("stone: 0\ngrass_block: 16384\ngrass_block: 16384"), out);
	}

	@Test
	void lightToolCyclesOnSneakAndChecksTheCube() throws Exception {
		String out = play("give light_update_tool\nsneak on\nuse\nuse\nuse\nsneak off\nuse\nhand\n");
		assertTrue(out.contains("光照更新范围: 32\nPlayer [action bar] 光照更新范围: 64\nPlayer [action bar] 光照更新范围: 8\n"), out);
		assertTrue(out.contains("已更新 8 范围内光照\n[light] 4913 blocks checked\n"), out);
		assertTrue(out.contains("light_update_tool damage 1 {light_range:8}"), out);
	}

	@Test
	void undoCommandRestoresForSelfAndNamedPlayerForOpsOnly() throws Exception {
		String out = play(FOREST + """
				give tree_clearing_tool
				use
				/dbjtools undo
				op 2
				/dbjtools undo
				/dbjtools undo
				join Alex
				as Alex
				tp 0 1 -8
				look 0 1 0
				give tree_clearing_tool
				use
				as Player
				/dbjtools Alex undo
				""" + counts("oak_log"));
		assertTrue(out.contains("[error] Unknown or incomplete command\nPlayer [chat] Undo successful\nPlayer [chat] Nothing to undo\n"), out);
		assertTrue(out.contains("Player [chat] Undo successful\noak_log: 5"), out);
	}

	@Test
	void shiftWheelTunesTheHeldToolAndPlainWheelMovesTheHotbar() throws Exception {
		String out = play(FOREST + "fill -8 1 -2 8 1 -2 oak_log\ngive tree_clearing_tool\nkey shift down\nscroll 3\nkey shift up\nhand\nuse\n"
				+ "count oak_log -8 1 -2 8 1 -2\ncount oak_log -7 1 -2 7 1 -2\nscroll 1\n");
		assertTrue(out.contains("清树范围: 15x15\nPlayer main hand: tree_clearing_tool_mod_1787384923:tree_clearing_tool damage 0 {tree_range:15}"), out);
		// 15 columns, -7..7, are cleared and the two just outside stay
		assertTrue(out.contains("oak_log: 2\noak_log: 0\n[hotbar] slot 9\n"), out);
	}

	@Test
	void wheelBelowOneStaysAtOneAndOddRangesClearThatManyColumns() throws Exception {
		String out = play(FOREST + "fill -1 1 0 1 1 0 oak_log\ngive tree_clearing_tool\nkey shift down\nscroll -20\nuse\n" + counts("oak_log")
				+ "fill -6 1 0 6 1 0 oak_log\nscroll 8\nuse\ncount oak_log -4 1 0 4 1 0\ncount oak_log -5 1 0 5 1 0\n");
		// range 1 clears the aimed column alone, range 9 the columns -4..4
		assertTrue(out.contains("Player [action bar] 清树范围: 1x1\n[sound] minecraft:block.stone.break\noak_log: 2\n"), out);
		assertTrue(out.contains("清树范围: 9x9\n[sound] minecraft:block.stone.break\noak_log: 0\noak_log: 2\n"), out);
		assertFalse(out.contains("0x0"), out);
	}

	@Test
	void offHandToolIsTunedWhenTheMainHandHasNone() throws Exception {
		String out = play("give flower_clearing_tool offhand\nkey shift down\nscroll 1\nhand\n");
		assertTrue(out.contains("清花范围: 9x9\nPlayer main hand: empty; off hand: tree_clearing_tool_mod_1787384923:flower_clearing_tool damage 0 {flower_range:9}"), out);
	}

	@Test
	void shiftLeftLengthensTheLevelingTool() throws Exception {
		String out = play("give leveling_tool\nkey shift down\nkey left down\ntick\ntick\nhand\n");
		assertTrue(out.contains("平整 长范围: 129\nPlayer main hand: tree_clearing_tool_mod_1787384923:leveling_tool damage 0 {level_length:129}"), out);
	}

	@Test
	void f7UndoesTheLastClear() throws Exception {
		String out = play(FOREST + "give tree_clearing_tool\nuse\nkey f7 down\ntick\nkey f7 up\nkey f7 down\ntick\n" + counts("oak_log"));
		assertTrue(out.contains("Player [action bar] Undo successful\nPlayer [action bar] Nothing to undo\noak_log: 5"), out);
	}

	@Test
	void dataGenerationWritesTheCommittedFiles(@TempDir Path dir) throws Exception {
		play("", "-Dfabric-api.datagen", "-Dfabric-api.datagen.output-dir=" + dir);
		Path committed = Path.of("src/main/generated");
		try (Stream<Path> files = Files.walk(committed)) {
			List<Path> expected = files.filter(Files::isRegularFile).map(committed::relativize).sorted().toList();
			try (Stream<Path> made = Files.walk(dir)) {
				assertEquals(expected, made.filter(Files::isRegularFile).map(dir::relativize).sorted().toList());
			}
			assertEquals(7, expected.size());
			for (Path file : expected) assertEquals(Files.readString(committed.resolve(file)), Files.readString(dir.resolve(file)), file.toString());
		}
	}
}
