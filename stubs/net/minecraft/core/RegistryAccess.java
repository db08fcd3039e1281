// Stand-in for Minecraft 1.21.1's RegistryAccess: the stand-in game has no registries to look up.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess EMPTY = new RegistryAccess() {
	};
}
