// Stand-in for Minecraft 1.21.1's ClientLevel: the client's own copy of a level.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	@Override
	public MinecraftServer getServer() {
		return null;
	}
}
