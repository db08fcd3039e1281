// Stand-in for Minecraft 1.21.1's MinecraftServer: one overworld and the commands; the launcher (standin.Launcher) ticks it.
package net.minecraft.server;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final ServerLevel overworld = new ServerLevel(this);

	public Commands getCommands() {
		return commands;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	// the console's source
	public CommandSourceStack createCommandSourceStack() {
		// At 0, 0, 0; the game uses world spawn.
		return new CommandSourceStack(CommandSource.NULL, new Vec3(0, 0, 0), Vec2.ZERO, overworld, 4, "Server", Component.literal("Server"), this, null);
	}
}
