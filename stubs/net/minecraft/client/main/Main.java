// Stand-in for the Minecraft 1.19.2 client with its integrated server, started by the stand-in loader.
// It runs the mod's entrypoints, then reads actions from standard input, one a line (see README.md),
// and prints what the player would see.
package net.minecraft.client.main;

import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.launch.Knot;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3568;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

/**
 * Unlike the game's entry point, this opens no window and reads its actions from standard input,
 * one per line.
 */
public class Main {
	private static final Map<String, Integer> KEYS = Map.of("shift", 340, "f7", 296, "left", 263, "right", 262, "up", 265);
	private static final Map<String, class_746> clientPlayers = new HashMap<>();
	private static String modId;
	private static MinecraftServer server;
	private static class_1937 clientWorld;
	private static class_310 client;

	public static void main(String[] args) throws Exception {
		modId = Knot.MOD.get("id").getAsString();
		for (Object entrypoint : Knot.entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
		for (Object entrypoint : Knot.entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
		if (System.getProperty("fabric-api.datagen") != null) {
			FabricDataGenerator generator = new FabricDataGenerator(Path.of(System.getProperty("fabric-api.datagen.output-dir")), modId);
			for (Object entrypoint : Knot.entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
			generator.run();
			return;
		}
		try (InputStream lang = Main.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
			if (lang != null) {
				JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject()
						.entrySet().forEach(e -> class_5250.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
			}
		}
		class_5321<class_1937> overworld = new class_5321<>(new class_2960("minecraft", "overworld"));
		Map<class_2338, class_2680> blocks = new HashMap<>();
		server = new MinecraftServer(new class_3218(overworld, blocks));
		// Client and server worlds share one block map, so a change on either side shows on the
		// other at once, with none of the syncing the game does.
		clientWorld = new class_1937(overworld, true, blocks);
		join("Player");
		client = new class_310(clientPlayers.get("Player"), new class_3244(server, server.players.get(0)));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.isBlank()) continue;
			try {
				act(line.trim().split(" +"), line.trim());
			} catch (RuntimeException e) {
				System.out.println("[error] " + e.getMessage());
			}
			serverPlayer().selectedSlot = client.field_1724.selectedSlot;
			// Queued server tasks run once after each input line rather than each game tick.
			server.runTasks();
			class_3568 lighting = server.world.method_22336();
			if (lighting.checked > 0) System.out.println("[light] " + lighting.checked + " blocks checked");
			lighting.checked = 0;
		}
	}

	private static void act(String[] a, String line) {
		class_746 player = client.field_1724;
		class_3222 serverPlayer = serverPlayer();
		switch (a[0]) {
			case "fill" -> {
				class_2680 state = block(a[7]).method_9564();
				box(a, 1, pos -> server.world.method_8652(pos, state, 3));
			}
			case "count" -> {
				class_2248 block = block(a[1]);
				int[] count = {0};
				box(a, 2, pos -> count[0] += server.world.method_8320(pos).method_27852(block) ? 1 : 0);
				System.out.println(a[1] + ": " + count[0]);
			}
			case "tp", "look" -> {
				// Both the client and server copies of the player are set directly, where the game
				// would send movement from client to server.
				for (class_1657 p : new class_1657[] {player, serverPlayer}) {
					if (a[0].equals("tp")) {
						p.x = Integer.parseInt(a[1]) + 0.5;
						p.y = Integer.parseInt(a[2]);
						p.z = Integer.parseInt(a[3]) + 0.5;
					} else {
						double dx = Integer.parseInt(a[1]) + 0.5 - p.x, dy = Integer.parseInt(a[2]) + 0.5 - p.y - 1.62, dz = Integer.parseInt(a[3]) + 0.5 - p.z;
						double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
						p.lookX = dx / length;
						p.lookY = dy / length;
						p.lookZ = dz / length;
					}
				}
			}
			case "give" -> {
				class_1792 item = class_2378.field_11142.method_10223(new class_2960(modId, a[1]));
				if (item == null) throw new IllegalArgumentException("Unknown item " + a[1]);
				for (class_1657 p : new class_1657[] {player, serverPlayer}) {
					if (a.length > 2) p.offHand = new class_1799(item);
					else p.hotbar[p.selectedSlot] = new class_1799(item);
				}
			}
			case "hand" -> System.out.println(serverPlayer.name + " main hand: " + serverPlayer.method_6047() + "; off hand: " + serverPlayer.method_6079());
			case "sneak" -> player.sneaking = serverPlayer.sneaking = a[1].equals("on");
			case "use" -> {
				class_1268 hand = a.length > 1 ? class_1268.field_5810 : class_1268.field_5808;
				for (class_1657 p : new class_1657[] {player, serverPlayer}) {
					if (!p.method_5998(hand).method_7960()) p.method_5998(hand).method_7909().method_7836(p.field_6002, p, hand);
				}
			}
			case "op" -> serverPlayer.permissionLevel = Integer.parseInt(a[1]);
			case "join" -> join(a[1]);
			case "as" -> {
				for (class_3222 p : server.players) {
					if (p.name.equals(a[1])) {
						client.field_1724 = clientPlayers.get(a[1]);
						client.connection = new class_3244(server, p);
					}
				}
			}
			case "scroll" -> {
				for (int i = 0; i < Math.abs(Integer.parseInt(a[1])); i++) {
					int slot = player.selectedSlot;
					client.mouse.method_1598(client.method_22683().method_4490(), 0, Math.signum(Integer.parseInt(a[1])));
					if (player.selectedSlot != slot) System.out.println("[hotbar] slot " + (player.selectedSlot + 1));
				}
			}
			case "key" -> {
				int code = KEYS.get(a[1]);
				if (a[2].equals("down")) {
					client.window.keysDown.add(code);
					class_304.onKeyPressed(code);
				} else {
					client.window.keysDown.remove(code);
				}
			}
			case "tick" -> client.tick();
			default -> {
				if (!line.startsWith("/")) throw new IllegalArgumentException("Unknown action " + a[0]);
				server.runCommand(serverPlayer, line.substring(1));
			}
		}
	}

	private static void join(String name) {
		server.players.add(new class_3222(server.world, name));
		clientPlayers.put(name, new class_746(clientWorld, name));
	}

	private static class_3222 serverPlayer() {
		return client.connection.player;
	}

	private static class_2248 block(String name) {
		class_2248 block = class_2246.BY_NAME.get(name);
		if (block == null) throw new IllegalArgumentException("Unknown block " + name);
		return block;
	}

	private static void box(String[] a, int from, java.util.function.Consumer<class_2338> action) {
		int[] c = new int[6];
		for (int i = 0; i < 6; i++) c[i] = Integer.parseInt(a[from + i]);
		for (int x = Math.min(c[0], c[3]); x <= Math.max(c[0], c[3]); x++) {
			for (int y = Math.min(c[1], c[4]); y <= Math.max(c[1], c[4]); y++) {
				for (int z = Math.min(c[2], c[5]); z <= Math.max(c[2], c[5]); z++) action.accept(new class_2338(x, y, z));
			}
		}
	}
}
