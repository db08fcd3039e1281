/*
 * JUnit tests that drive the mod through Launcher, reading the overworld's game rules and the
 * mod's WorldVariables. Console lines go in through run, and code that must run on the server
 * thread goes through onServer. The output helper captures System.out during one action, which is
 * how titles, join lines and HUD draws are checked. vanillaRules builds its list of rules from the
 * public fields of GameRules, and the tests compare those rules' printed values before and after a
 * step.
 */
package net.mcreator.randomgamerules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.mcreator.randomgamerules.init.RandomGameRulesModGameRules;
import net.mcreator.randomgamerules.network.RandomGameRulesModVariables.WorldVariables;
import net.mcreator.randomgamerules.procedures.RandomGameRuleOverlayProcedureCallProcedure;
import net.mcreator.randomgamerules.procedures.RandomgameruleprocedureProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import standin.Launcher;

// Each test plays a new game, with the mod loaded by the stand-in launcher.
class RandomGameRulesModTest {
	/**
	 * Instance fields are rebuilt for each test method, but static state such as the mod's server
	 * work queue is shared across tests.
	 */
	private final Launcher game = new Launcher();
	private final ServerLevel world = game.server.overworld();
	private final GameRules rules = world.getLevelData().getGameRules();

	@Test
	void worldsHaveTheModsRulesWithTheirDefaultsAndTheConsoleSetsThem() throws Throwable {
		assertTrue(rules.getBoolean(RandomGameRulesModGameRules.RANDOM_GAME_RULE));
		assertEquals(120, rules.getInt(RandomGameRulesModGameRules.RANDOM_GAME_RULE_SECONDS));
		assertTrue(rules.getBoolean(RandomGameRulesModGameRules.RANDOM_GAME_RULE_TIMER));
		assertFalse(rules.getBoolean(RandomGameRulesModGameRules.RANDOM_GAME_RULE_TILE_DROPS));
		// The exact console reply is compared, newline included.
		assertEquals("Gamerule randomGameRuleSeconds is now set to: 30\n", output(() -> game.run("gamerule randomGameRuleSeconds 30")));
		assertEquals(30, rules.getInt(RandomGameRulesModGameRules.RANDOM_GAME_RULE_SECONDS));
	}

	@Test
	void randomRuleChangesExactlyTheDrawnVanillaRuleAndShowsItToThePlayers() throws Throwable {
		game.run("join Alex");
		List<GameRules.Value<?>> vanilla = vanillaRules();
		for (GameRules.Value<?> rule : vanilla)
			if (rule instanceof GameRules.IntegerValue value)
				value.set(0, null); // every draw of an integer rule is 1 or more, so it changes
		// Snapshot of each rule's printed value, so a change counts only if it alters that text.
		List<String> before = vanilla.stream().map(Object::toString).toList();
		// Runs on the server thread, as the mod's procedures would; 0, 64, 0 is the position every
		// entity has in this game.
		String shown = output(() -> game.onServer(() -> RandomgameruleprocedureProcedure.execute(world, 0, 64, 0)));
		List<GameRules.Value<?>> changed = vanilla.stream().filter(rule -> !before.get(vanilla.indexOf(rule)).equals(rule.toString())).toList();
		assertEquals(1, changed.size());
		WorldVariables variables = WorldVariables.get(world);
		// The drawn rule number must lie in 1 to 32.
		assertTrue(variables.Game_rule_number >= 1 && variables.Game_rule_number <= 32);
		// Only the subtitle names the change, the title is a single space, and Alex is the only
		// player shown.
		assertEquals("Alex sees the subtitle \"Set " + variables.Game_rule_text + " to " + changed.get(0) + "\"\nAlex sees the title \" \"\n", shown);
	}

	@Test
	void randomRuleOffChangesNothing() throws Throwable {
		game.run("join Alex");
		game.run("gamerule randomGameRule false");
		List<String> before = vanillaRuleValues();
		// With the main rule off, nothing is printed, no vanilla rule changes and Game_rule_text
		// stays empty.
		assertEquals("", output(() -> game.onServer(() -> RandomgameruleprocedureProcedure.execute(world, 0, 64, 0))));
		assertEquals(before, vanillaRuleValues());
		assertEquals("", WorldVariables.get(world).Game_rule_text);
	}

	@Test
	void joinStartsTheTimerAndTheRandomRuleOnlyClearsTheJoin() throws Throwable {
		game.run("gamerule randomGameRuleSeconds 30");
		List<String> before = vanillaRuleValues();
		// Joining prints only the join line, so the random rule that runs on join shows nothing.
		assertEquals("Alex joined the game\n", output(() -> game.run("join Alex")));
		WorldVariables variables = WorldVariables.get(world);
		// Both timers start from the seconds rule that was set before the join, 30.
		assertEquals(30, variables.Game_rule_timer);
		assertEquals(30, variables.Game_rule_timer_2);
		assertFalse(variables.Player_join); // set by the timer start, then cleared by the random rule, which runs after it
		assertEquals(before, vanillaRuleValues());
	}

	@Test
	void timerTextFollowsTheSecondsRuleAndIsEmptyWithTheTimerOff() throws Throwable {
		game.run("join Alex");
		// A tick follows each rule change so that the overlay text can follow it.
		game.run("tick");
		assertEquals("120", RandomGameRuleOverlayProcedureCallProcedure.execute(world));
		game.run("gamerule randomGameRuleSeconds 45");
		game.run("tick");
		assertEquals("45", RandomGameRuleOverlayProcedureCallProcedure.execute(world));
		assertEquals(45, WorldVariables.get(world).Game_rule_timer);
		game.run("gamerule randomGameRuleTimer false");
		game.run("tick");
		// With the timer rule off, the text is empty even though a player is present.
		assertEquals("", RandomGameRuleOverlayProcedureCallProcedure.execute(world));
	}

	@Test
	void hudDrawsTheTimerFromTheClientsSyncedCopy() throws Throwable {
		game.run("join Alex");
		game.run("gamerule randomGameRuleSeconds 30");
		// One tick also renders one client frame, and the HUD prints at 6, 6, the overlay's
		// offsets on a 427 x 240 screen.
		assertEquals("HUD draws \"30\" at 6, 6\n", output(() -> game.run("tick")));
		WorldVariables.get(world).Game_rule_timer_show = "99"; // not synced
		// "tick 0" runs no server tick but still renders a frame, which shows the client's copy
		// (30), not the server's 99.
		assertEquals("HUD draws \"30\" at 6, 6\n", output(() -> game.run("tick 0")));
	}

	@Test
	void serverWorkRunsAfterItsTicksAndWorkQueuedOffTheServerIsNotKept() throws Throwable {
		List<String> done = new CopyOnWriteArrayList<>();
		// Queued from the test thread, outside the SERVER thread group, so it is dropped.
		RandomGameRulesMod.queueServerWork(1, () -> done.add("off the server"));
		// Queued on the server thread with a count of 2, so nothing has run after one tick and it
		// runs after the second.
		game.onServer(() -> RandomGameRulesMod.queueServerWork(2, () -> done.add("on the server")));
		game.run("tick");
		assertEquals(List.of(), done);
		game.run("tick");
		assertEquals(List.of("on the server"), done);
	}

	private List<GameRules.Value<?>> vanillaRules() throws IllegalAccessException {
		List<GameRules.Value<?>> vanilla = new ArrayList<>();
		// Each public field of GameRules is read as a static rule key and looked up in this
		// world's rules.
		for (Field key : GameRules.class.getFields())
			vanilla.add(rules.getRule((GameRules.Key) key.get(null)));
		return vanilla;
	}

	private List<String> vanillaRuleValues() throws IllegalAccessException {
		return vanillaRules().stream().map(Object::toString).toList();
	}

	/**
	 * Output printed from other threads during the action is captured too, since System.out is
	 * global. It is restored even if the action throws.
	 */
	private static String output(Executable action) throws Throwable {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			action.execute();
		} finally {
			System.setOut(console);
		}
		return printed.toString();
	}
}
