// Stand-in for Minecraft 1.21.1's RegistryFriendlyByteBuf: only the type.
package net.minecraft.network;

public abstract class RegistryFriendlyByteBuf extends FriendlyByteBuf {
}
