/*
 * Sets up the server side: it registers the items, three network receivers and an operator undo
 * command. Each receiver reads its packet data, then queues the real work with server.execute. The
 * tool receivers loop over the hand values and write a clamped setting into the NBT of the first
 * matching tool stack. The undo receiver and the commands pass a player's method_5667 and
 * method_14220 results to UndoManager.undo. They then report whether that call returned true.
 */
package cn.lanvovik.tree_clearing_tool_mod_1787384923;

import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.FlowerClearingToolItem;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.LevelingToolItem;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.MixedClearingToolItem;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.ModItems;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.item.TreeClearingToolItem;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.networking.packet.LevelToolValuePacket;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.networking.packet.SyncToolValuePacket;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.networking.packet.UndoPacket;
import cn.lanvovik.tree_clearing_tool_mod_1787384923.undo.UndoManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExampleMod implements ModInitializer {
	public static final String MOD_ID = "tree_clearing_tool_mod_1787384923";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// 在模组加载时运行
	@Override
	public void onInitialize() {
		// Items are registered before any receiver, because the receivers compare held stacks
		// against the ModItems fields.
		ModItems.register();

		// 注册服务端处理客户端发送的值同步数据包
		ServerPlayNetworking.registerGlobalReceiver(SyncToolValuePacket.CHANNEL, (server, player, handler, buf, responseSender) -> {
			// The value is read here, before the task is queued, because the buffer is not meant
			// to be used after the handler returns.
			int value = SyncToolValuePacket.read(buf);
			// The NBT writes run inside the queued task rather than on the network thread that
			// received the packet.
			server.execute(() -> {
				// 按客户端的顺序找到第一把区域工具，只对它应用数值变更
				for (net.minecraft.class_1268 hand : net.minecraft.class_1268.values()) {
					net.minecraft.class_1799 stack = player.method_5998(hand);
					if (stack.method_31574(ModItems.TREE_CLEARING_TOOL)) {
						// 记录清树范围
						stack.method_7948().method_10569("tree_range", clamp(value, 1, TreeClearingToolItem.MAX_RANGE));
					} else if (stack.method_31574(ModItems.FLOWER_CLEARING_TOOL)) {
						// 记录清花范围
						stack.method_7948().method_10569("flower_range", clamp(value, 1, FlowerClearingToolItem.MAX_RANGE));
					} else if (stack.method_31574(ModItems.LEVELING_TOOL)) {
						// 记录平整高度 Y（由滚轮控制）
						stack.method_7948().method_10569("level_y", value);
					} else if (stack.method_31574(ModItems.MIXED_CLEARING_TOOL)) {
						// 记录混合清理范围
						stack.method_7948().method_10569("mixed_range", clamp(value, 1, MixedClearingToolItem.MAX_RANGE));
					} else {
						// A stack that is not an area tool skips to the next hand without ending
						// the loop.
						continue;
					}
					// Reached only after one tool was written, so at most one stack changes per
					// packet.
					break;
				}
			});
		});

		// 注册服务端处理撤销数据包
		ServerPlayNetworking.registerGlobalReceiver(UndoPacket.CHANNEL, (server, player, handler, buf, responseSender) -> {
			server.execute(() -> {
				// The boolean only chooses which message is shown; nothing else depends on it.
				boolean ok = UndoManager.undo(player.method_5667(), player.method_14220());
				if (ok) {
					player.method_7353(net.minecraft.class_2561.method_43471("message.tree_clearing_tool_mod_1787384923.undo.success"), true);
				} else {
					player.method_7353(net.minecraft.class_2561.method_43471("message.tree_clearing_tool_mod_1787384923.undo.nothing"), true);
				}
			});
		});

		// 平整工具：按客户端消息修改长/宽/高
		ServerPlayNetworking.registerGlobalReceiver(LevelToolValuePacket.CHANNEL, (server, player, handler, buf, responseSender) -> {
			// Kind is read before value, so this order must match the order
			// LevelToolValuePacket.pack writes them.
			int kind = buf.readInt();
			int value = buf.readInt();
			server.execute(() -> {
				for (net.minecraft.class_1268 hand : net.minecraft.class_1268.values()) {
					net.minecraft.class_1799 stack = player.method_5998(hand);
					if (!stack.method_31574(ModItems.LEVELING_TOOL)) continue;
					net.minecraft.class_2487 nbt = stack.method_7948();
					// An unknown kind matches no case, so nothing is written, but the break below
					// still ends the loop.
					switch (kind) {
						case LevelToolValuePacket.KIND_LENGTH -> nbt.method_10569("level_length", clamp(value, 1, LevelingToolItem.MAX_LENGTH));
						case LevelToolValuePacket.KIND_WIDTH -> nbt.method_10569("level_width", clamp(value, 1, LevelingToolItem.MAX_WIDTH));
						case LevelToolValuePacket.KIND_HEIGHT -> nbt.method_10569("level_height", clamp(value, 1, LevelingToolItem.MAX_HEIGHT));
					}
					break; // 与客户端一致：只改第一把平整工具
				}
			});
		});

		// 管理员撤销命令：/dbjtools undo（自己）或 /dbjtools <player> undo（目标）
		registerUndoCommand();
		LOGGER.info("Hello Fabric world!");
	}

	/** 注册管理员命令「/dbjtools undo」和「/dbjtools <player> undo」，用于撤销指定玩家上一次操作。 */
	private static void registerUndoCommand() {
		// The command tree is rebuilt on each registration event, and the callback must run for
		// the command to exist.
		net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback.EVENT.register((dispatcher, buildContext, selection) -> {
			dispatcher.register(
				net.minecraft.class_2170.method_9247("dbjtools")
					.requires(source -> source.method_9259(2))
					.then(net.minecraft.class_2170.method_9247("undo")
						.executes(ctx -> undoSelf(ctx.getSource())))
					.then(net.minecraft.class_2170.method_9244("player", net.minecraft.class_2186.method_9305())
						.then(net.minecraft.class_2170.method_9247("undo")
							.executes(ctx -> undoOther(ctx.getSource(),
								net.minecraft.class_2186.method_9315(ctx, "player")))))
			);
		});
	}

	/**
	 * 服务端操作：对执行命令的管理员自身执行撤销。
	 * @param source 命令来源（必须是管理员）
	 */
	private static int undoSelf(net.minecraft.class_2168 source) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
		// The command is declared to throw CommandSyntaxException so that a failure from
		// method_9207 can end it.
		net.minecraft.class_3222 admin = source.method_9207();
		boolean ok = UndoManager.undo(admin.method_5667(), admin.method_14220());
		if (ok) {
			source.method_9226(net.minecraft.class_2561.method_43471("message.tree_clearing_tool_mod_1787384923.undo.success"), false);
		} else {
			source.method_9226(net.minecraft.class_2561.method_43471("message.tree_clearing_tool_mod_1787384923.undo.nothing"), false);
		}
		// The result is 1 whether or not anything was undone, so success is shown only through the
		// message.
		return 1;
	}

	/**
	 * 服务端操作：对指定目标玩家执行撤销。
	 * @param source 命令来源
	 * @param target 目标玩家
	 */
	private static int undoOther(net.minecraft.class_2168 source, net.minecraft.class_3222 target) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
		// The undo is keyed on the target, while the message goes to the command source.
		boolean ok = UndoManager.undo(target.method_5667(), target.method_14220());
		if (ok) {
			source.method_9226(net.minecraft.class_2561.method_43471("message.tree_clearing_tool_mod_1787384923.undo.success"), false);
		} else {
			source.method_9226(net.minecraft.class_2561.method_43471("message.tree_clearing_tool_mod_1787384923.undo.nothing"), false);
		}
		return 1;
	}

	/**
	 * Values are bounded to min..max. For example, clamp(0, 1, 8) gives 1, clamp(12, 1, 8) gives
	 * 8, and clamp(5, 1, 8) gives 5.
	 */
	private static int clamp(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}

	/**
	 * Builds an identifier in this mod's namespace from the given path.
	 */
	public static net.minecraft.class_2960 id(String path) {
		return new net.minecraft.class_2960(MOD_ID, path);
	}
}
