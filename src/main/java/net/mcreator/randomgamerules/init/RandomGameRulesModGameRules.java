/*
 * Registers four world game rules in the MISC category during common setup and keeps their keys in
 * static fields, which the overlay procedures pass to the level's GameRules. The keys are null
 * until FMLCommonSetupEvent fires on the mod bus, so reading a rule through them before setup
 * would pass a null key.
 */
package net.mcreator.randomgamerules.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RandomGameRulesModGameRules {
	public static GameRules.Key<GameRules.BooleanValue> RANDOM_GAME_RULE;
	public static GameRules.Key<GameRules.IntegerValue> RANDOM_GAME_RULE_SECONDS;
	/**
	 * When this rule is false the overlay procedure blanks the timer text instead of showing the
	 * number.
	 */
	public static GameRules.Key<GameRules.BooleanValue> RANDOM_GAME_RULE_TIMER;
	public static GameRules.Key<GameRules.BooleanValue> RANDOM_GAME_RULE_TILE_DROPS;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		RANDOM_GAME_RULE = GameRules.register("randomGameRule", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
		// The default of 120 is the value the overlay procedures copy into both world timer fields
		// whenever they reset them.
		RANDOM_GAME_RULE_SECONDS = GameRules.register("randomGameRuleSeconds", GameRules.Category.MISC, GameRules.IntegerValue.create(120));
		RANDOM_GAME_RULE_TIMER = GameRules.register("randomGameRuleTimer", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
		RANDOM_GAME_RULE_TILE_DROPS = GameRules.register("randomGameRuleTileDrops", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
	}
}
