// Stand-in for NeoForge 21.1's SidedThreadGroups: the server's thread runs in SERVER.
package net.neoforged.fml.util.thread;

public final class SidedThreadGroups {
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
