// Stand-in for Minecraft 1.21.1's StreamCodec: payloads cross the stand-in's in-memory connection as they are, so nothing is encoded here.
package net.minecraft.network.codec;

import java.util.function.Function;

public interface StreamCodec<B, V> {
	default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
		return new StreamCodec<>() {
		};
	}
}
