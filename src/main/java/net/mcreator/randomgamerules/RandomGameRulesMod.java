/*
 * Registers the mod instance on the game event bus and keeps a shared queue of delayed server
 * tasks. queueServerWork stores each action with a tick count. After each server tick, the tick
 * listener counts every entry down by one and runs the entries that reach zero.
 */
package net.mcreator.randomgamerules;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

@Mod(RandomGameRulesMod.MODID)
public class RandomGameRulesMod {
	public static final String MODID = "random_game_rules";

	public RandomGameRulesMod(IEventBus modEventBus) {
		NeoForge.EVENT_BUS.register(this);
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		// Calls from threads outside the server's thread group are dropped, not queued.
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			// A count of 1 runs at the end of the next server tick and 2 at the end of the one
			// after, as the test checks.
			if (work.getValue() == 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}
