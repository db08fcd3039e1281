// Stand-in for Minecraft 1.21.1's ServerPlayer: a player on the server, linked to the client it plays on, if that client is here.
package net.minecraft.server.level;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	@Nullable
	public final Minecraft client;

	public ServerPlayer(ServerLevel level, String name, @Nullable Minecraft client) {
		super(level, name);
		this.client = client;
	}
}
