// Stand-in for NeoForge 21.1's PacketDistributor: hands each payload, in memory, to the handler registered for it, on the
// main thread of the client that the player plays on (as single player's in-memory connection does). Players with no client here get nothing.
package net.neoforged.neoforge.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
	@SuppressWarnings("unchecked")
	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		List<CustomPacketPayload> sent = new ArrayList<>(List.of(payloads));
		sent.add(0, payload);
		for (ServerPlayer player : level.players())
			if (player.client != null)
				for (CustomPacketPayload each : sent)
					player.client.execute(() -> ((IPayloadHandler<CustomPacketPayload>) PayloadRegistrar.CLIENTBOUND_HANDLERS.get(each.type())).handle(each, new IPayloadContext() {
					}));
	}
}
