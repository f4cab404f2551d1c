// Stand-in for Fabric API's ClientPlayNetworking: the packet's bytes go to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3244;

public final class ClientPlayNetworking {
	public static void send(class_2960 channel, class_2540 buf) {
		class_3244 connection = class_310.method_1551().connection;
		ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.RECEIVERS.get(channel);
		if (receiver != null) {
			class_2540 received = new class_2540(Unpooled.wrappedBuffer(ByteBufUtil.getBytes(buf)));
			receiver.receive(connection.server, connection.player, connection, received, null);
		}
	}
}
