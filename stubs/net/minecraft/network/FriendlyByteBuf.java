// Stand-in for Minecraft 1.21.1's FriendlyByteBuf: only the type.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public abstract class FriendlyByteBuf extends ByteBuf {
}
