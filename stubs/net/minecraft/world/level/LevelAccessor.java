// Stand-in for Minecraft 1.21.1's LevelAccessor: the members the mod calls.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	LevelData getLevelData();

	@Nullable
	MinecraftServer getServer();
}
