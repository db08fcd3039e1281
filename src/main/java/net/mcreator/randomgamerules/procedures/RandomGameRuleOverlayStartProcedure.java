/*
 * When a player logs in, sets the world's timer and its stored rule copy to the current
 * randomGameRuleSeconds value and sets Player_join, syncing after each write. Because
 * Game_rule_timer_2 then equals the rule, the tick procedure's comparison matches and it keeps
 * this freshly set timer instead of resetting it again.
 */
package net.mcreator.randomgamerules.procedures;

import javax.annotation.Nullable;

import net.mcreator.randomgamerules.init.RandomGameRulesModGameRules;
import net.mcreator.randomgamerules.network.RandomGameRulesModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class RandomGameRuleOverlayStartProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The joining player's level supplies the world whose variables are reset.
		execute(event, event.getEntity().level());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_timer_2 = world.getLevelData().getGameRules().getInt(RandomGameRulesModGameRules.RANDOM_GAME_RULE_SECONDS);
		RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
		RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_timer = world.getLevelData().getGameRules().getInt(RandomGameRulesModGameRules.RANDOM_GAME_RULE_SECONDS);
		RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
		// Player_join is set to true here and is not cleared by this procedure.
		RandomGameRulesModVariables.WorldVariables.get(world).Player_join = true;
		RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
	}
}
