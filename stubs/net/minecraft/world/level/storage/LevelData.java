// Stand-in for Minecraft 1.21.1's LevelData: the members the mod calls.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules getGameRules();
}
