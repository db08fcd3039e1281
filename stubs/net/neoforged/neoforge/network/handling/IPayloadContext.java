// Stand-in for NeoForge 21.1's IPayloadContext: the mod's handler reads nothing from it.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
}
