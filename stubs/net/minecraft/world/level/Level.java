// Stand-in for Minecraft 1.21.1's Level: a level keeps the game rules made with it.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.storage.LevelData;

public abstract class Level implements LevelAccessor {
	private final GameRules gameRules = new GameRules();

	@Override
	public LevelData getLevelData() {
		return () -> gameRules;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.EMPTY;
	}
}
