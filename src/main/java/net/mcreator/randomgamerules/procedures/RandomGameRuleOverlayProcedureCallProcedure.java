/*
 * After each level tick, hands a task to queueServerWork that reconciles the world's timer
 * variables with the randomGameRuleSeconds rule and rebuilds the overlay text. Game_rule_timer_2
 * holds the rule value last applied; when the rule no longer matches it, both timer fields are
 * reset to the rule value. The text is then built from Game_rule_timer, or left empty when
 * randomGameRuleTimer is off. The returned string is read when the task is queued, not produced by
 * that task.
 */
package net.mcreator.randomgamerules.procedures;

import javax.annotation.Nullable;

import net.mcreator.randomgamerules.RandomGameRulesMod;
import net.mcreator.randomgamerules.init.RandomGameRulesModGameRules;
import net.mcreator.randomgamerules.network.RandomGameRulesModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class RandomGameRuleOverlayProcedureCallProcedure {
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		// The returned string is ignored here; the tick handler only needs the queued update.
		execute(event, event.getLevel());
	}

	public static String execute(LevelAccessor world) {
		return execute(null, world);
	}

	private static String execute(@Nullable Event event, LevelAccessor world) {
		RandomGameRulesMod.queueServerWork(1, () -> {
			// A match means the rule is unchanged since the last reset, so the timer keeps its
			// current value.
			if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_timer_2 == world.getLevelData().getGameRules().getInt(RandomGameRulesModGameRules.RANDOM_GAME_RULE_SECONDS)) {
				RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_timer = RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_timer;
				RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
			} else {
				// Example: if the rule goes from 120 to 60, stored 120 differs from 60, so both
				// fields become 60 and later ticks match again.
				RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_timer = world.getLevelData().getGameRules().getInt(RandomGameRulesModGameRules.RANDOM_GAME_RULE_SECONDS);
				RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_timer_2 = world.getLevelData().getGameRules().getInt(RandomGameRulesModGameRules.RANDOM_GAME_RULE_SECONDS);
				RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
			}
			if (!world.getLevelData().getGameRules().getBoolean(RandomGameRulesModGameRules.RANDOM_GAME_RULE_TIMER)) {
				RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_timer_show = "";
				RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
			} else {
				RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_timer_show = "" + (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_timer);
				RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
			}
		});
		// If Game_rule_timer holds a double, concatenation gives text such as "120.0", and
		// removing ".0" shows "120".
		return ((RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_timer_show).replace(".0", ""));
	}
}
