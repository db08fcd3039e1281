// Stand-in for Minecraft 1.21.1's client: its player, its own level and font; work handed to it runs on its main thread.
package net.minecraft.client;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft implements Executor {
	private static Minecraft instance;
	public final Font font = new Font();
	@Nullable
	public LocalPlayer player;
	@Nullable
	public ClientLevel level;
	private final Executor mainThread;

	public Minecraft(Executor mainThread) {
		this.mainThread = mainThread;
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	@Override
	public void execute(Runnable task) {
		mainThread.execute(task);
	}
}
