/*
 * On each player login, one vanilla game rule is picked at random and changed, and every player is
 * told about it in an on-screen subtitle. The NeoForge login listener and the public overload both
 * lead into one private routine. That routine reads and writes the shared per-world store in
 * RandomGameRulesModVariables.WorldVariables: Player_join gates the run, Game_rule_number holds
 * the roll, Game_rule_true_false or Game_rule_number_2 holds the new value, and Game_rule_text
 * holds the name shown on screen. Boolean rules are flipped to the opposite of their current
 * value, while numeric rules get a fresh random value within a fixed range. Nothing changes unless
 * the mod's RANDOM_GAME_RULE rule is on, and RANDOM_GAME_RULE_TILE_DROPS decides whether block
 * drops can be one of the picks.
 */
package net.mcreator.randomgamerules.procedures;

import javax.annotation.Nullable;

import net.mcreator.randomgamerules.init.RandomGameRulesModGameRules;
import net.mcreator.randomgamerules.network.RandomGameRulesModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class RandomgameruleprocedureProcedure {
	/**
	 * Runs once for each player who logs in. The player's level and coordinates are passed on, and
	 * the coordinates only place the command source used for the two title commands. The event is
	 * handed through, but the routine never reads it.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ());
	}

	/**
	 * Entry point for callers that have no event. It passes null for the event, which the routine
	 * accepts because it never touches that parameter.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	/**
	 * The rule change and the bookkeeping run for any LevelAccessor. The instanceof ServerLevel
	 * checks near the end gate only the announcement, so on a level of another kind the rule still
	 * changes but no title is sent.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// Player_join works as a one-shot skip. When it is true, this call does nothing except
		// clear it in the else branch at the bottom. When it is false, the random change goes
		// ahead.
		if (!RandomGameRulesModVariables.WorldVariables.get(world).Player_join) {
			// If the mod's RANDOM_GAME_RULE is off, the method ends without touching any stored
			// variable, so Player_join stays as it was.
			if (world.getLevelData().getGameRules().getBoolean(RandomGameRulesModGameRules.RANDOM_GAME_RULE)) {
				// Mth.nextInt includes both bounds, so the roll is 1 to 33 when
				// RANDOM_GAME_RULE_TILE_DROPS is on and 1 to 32 when it is off. Case 33 (block
				// drops) can therefore only come up with that rule on. Each roll uses a newly
				// created RandomSource rather than the level's own random source.
				RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number = world.getLevelData().getGameRules().getBoolean(RandomGameRulesModGameRules.RANDOM_GAME_RULE_TILE_DROPS)
						? Mth.nextInt(RandomSource.create(), 1, 33)
						: Mth.nextInt(RandomSource.create(), 1, 32);
				// The roll is written to the store before the dispatch because every branch below
				// reads it back from there. The subtitle built after the dispatch also picks its
				// value format from this number.
				RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				// Cases 1 to 19, 21 to 28 and 33 share one pattern: read the boolean rule, store
				// its opposite in Game_rule_true_false, apply that value to the rule, then store
				// the display name. Example: with vine spreading currently on, the stored value
				// becomes false, the rule is switched off, and the subtitle reads "Set Do vines
				// spread to false".
				if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 1) {
					// The rule is read before set(...) is called below, so the stored value is the
					// inverse of what the rule held when this case was rolled.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_VINES_SPREAD)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						// This path is reached only when the rule is currently off, so the rule is
						// about to be switched on.
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					// Passing the server to set lets the game rule value run its change callback
					// with it, so anything tied to this rule reacts as it would to a command
					// change.
					world.getLevelData().getGameRules().getRule(GameRules.RULE_DO_VINES_SPREAD)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					// The text is used only in the announcement, where the subtitle is built as
					// "Set " plus this text plus " to " plus the new value.
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Do vines spread";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 2) {
					// Case 2 flips RULE_GLOBAL_SOUND_EVENTS with the same read, invert and set
					// steps. If the rule was on, both the stored value and the rule become false.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_GLOBAL_SOUND_EVENTS)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_GLOBAL_SOUND_EVENTS)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Global sound events";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 3) {
					// Case 3 flips RULE_LAVA_SOURCE_CONVERSION. If the rule was off, it becomes on
					// and the subtitle ends in "to true".
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_LAVA_SOURCE_CONVERSION)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_LAVA_SOURCE_CONVERSION)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Lava source conversion";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 4) {
					// Case 4 flips RULE_WATER_SOURCE_CONVERSION. Only the one rule chosen by the
					// roll changes on a given login, and all other rules keep their values.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_WATER_SOURCE_CONVERSION)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_WATER_SOURCE_CONVERSION)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Water source conversion";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 5) {
					// Case 5 flips RULE_TNT_EXPLOSION_DROP_DECAY. Because the new value is always
					// the inverse, rolling this case on two later logins puts the rule back where
					// it started.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_TNT_EXPLOSION_DROP_DECAY)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_TNT_EXPLOSION_DROP_DECAY)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Tnt explosion drop decay";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 6) {
					// Case 6 flips RULE_MOB_EXPLOSION_DROP_DECAY, again setting it to the inverse
					// of its value at the moment of the roll.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_MOB_EXPLOSION_DROP_DECAY)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_MOB_EXPLOSION_DROP_DECAY)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Mob explosion drop decay";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 7) {
					// Case 7 flips RULE_DO_WARDEN_SPAWNING. If it was true, Game_rule_true_false
					// becomes false and the rule is turned off.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_WARDEN_SPAWNING)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_DO_WARDEN_SPAWNING)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Do warden spawning";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 8) {
					// Case 8 flips RULE_FREEZE_DAMAGE. Only the inverse is stored, and the value
					// it replaced is not kept anywhere in the store.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_FREEZE_DAMAGE)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_FREEZE_DAMAGE)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Freeze damage";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 9) {
					// Case 9 flips RULE_UNIVERSAL_ANGER. If the rule was off, it is switched on
					// and the subtitle reports true.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_UNIVERSAL_ANGER)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_UNIVERSAL_ANGER)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Universal anger";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 10) {
					// Case 10 flips RULE_FORGIVE_DEAD_PLAYERS with the same inverse-of-current
					// pattern.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_FORGIVE_DEAD_PLAYERS)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_FORGIVE_DEAD_PLAYERS)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Forgive dead players";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 11) {
					// Case 11 flips RULE_DO_TRADER_SPAWNING. As with every boolean case,
					// Game_rule_number_2 is left untouched here.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_TRADER_SPAWNING)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_DO_TRADER_SPAWNING)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Do trader spawning";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 12) {
					// Case 12 flips RULE_DO_PATROL_SPAWNING with the same pattern.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_PATROL_SPAWNING)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_DO_PATROL_SPAWNING)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Do patrol spawning";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 13) {
					// Case 13 flips RULE_NATURAL_REGENERATION. If the rule is on, a roll of 13
					// turns natural regeneration off.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_NATURAL_REGENERATION)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_NATURAL_REGENERATION)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Natural regeneration";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 14) {
					// Case 14 flips RULE_MOBGRIEFING with the same pattern.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_MOBGRIEFING)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Mob griefing";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 15) {
					// Case 15 flips RULE_KEEPINVENTORY. The label stored below appears in the
					// subtitle exactly as written.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_KEEPINVENTORY)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Keep invetory";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 16) {
					// Case 16 flips RULE_FIRE_DAMAGE with the same pattern.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_FIRE_DAMAGE)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_FIRE_DAMAGE)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Fire damage";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 17) {
					// Case 17 flips RULE_FALL_DAMAGE with the same pattern.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_FALL_DAMAGE)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_FALL_DAMAGE)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Fall damage";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 18) {
					// Case 18 flips RULE_DROWNING_DAMAGE with the same pattern.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DROWNING_DAMAGE)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_DROWNING_DAMAGE)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Drowning damage";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 19) {
					// Case 19 flips RULE_WEATHER_CYCLE. It is the last boolean case before the
					// first numeric one.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_WEATHER_CYCLE)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_WEATHER_CYCLE)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Do weather cycle";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 20) {
					// Case 20 is numeric. It draws 1 to 100 inclusive into Game_rule_number_2 and
					// writes that as the players-sleeping percentage, so 0 is never chosen and the
					// old value plays no part. Example: a draw of 50 sets the rule to 50, and the
					// subtitle ends "to 50".
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number_2 = Mth.nextInt(RandomSource.create(), 1, 100);
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					// The (int) cast narrows the stored number to the int the rule takes. Every
					// draw here is between 1 and 100, so the cast keeps the value intact.
					world.getLevelData().getGameRules().getRule(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE)
							.set((int) RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number_2, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Players sleeping percentage";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 21) {
					// Case 21 flips RULE_DOMOBSPAWNING. Boolean cases resume here after the
					// numeric case 20.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBSPAWNING)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_DOMOBSPAWNING)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Do mob spawning";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 22) {
					// Case 22 flips RULE_DOMOBLOOT. Its label below is shown in the subtitle
					// exactly as stored.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_DOMOBLOOT)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Do mob lot";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 23) {
					// Case 23 flips RULE_LIMITED_CRAFTING with the same pattern.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_LIMITED_CRAFTING)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_LIMITED_CRAFTING)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Do limited crafting";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 24) {
					// Case 24 flips RULE_DOINSOMNIA with the same pattern.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOINSOMNIA)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_DOINSOMNIA)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Do insomnia";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 25) {
					// Case 25 flips RULE_DOFIRETICK with the same pattern.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOFIRETICK)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_DOFIRETICK)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Do fire tick";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 26) {
					// Case 26 flips RULE_DOENTITYDROPS with the same pattern.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOENTITYDROPS)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_DOENTITYDROPS)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Do entity drops";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 27) {
					// Case 27 flips RULE_DAYLIGHT. The subtitle shows the new boolean, for example
					// "Set Do daylight cycle to false" when the cycle was running.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DAYLIGHT)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_DAYLIGHT)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Do daylight cycle";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 28) {
					// Case 28 flips RULE_DISABLE_RAIDS. It is the highest number whose subtitle
					// takes the 28-and-below path. A stored value of true means the rule is on,
					// that is, raids are disabled.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DISABLE_RAIDS)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_DISABLE_RAIDS)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Disable raids";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 29) {
					// Case 29 draws 1 to 100 for max entity cramming. Since 29 is above 28, the
					// subtitle shows Game_rule_number_2 rather than the boolean.
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number_2 = Mth.nextInt(RandomSource.create(), 1, 100);
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					world.getLevelData().getGameRules().getRule(GameRules.RULE_MAX_ENTITY_CRAMMING)
							.set((int) RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number_2, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Max entity cramming";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 30) {
					// Case 30 draws 1 to 200 for the random tick speed, so the new value can be up
					// to 200. Example: a draw of 150 is written as 150.
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number_2 = Mth.nextInt(RandomSource.create(), 1, 200);
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					world.getLevelData().getGameRules().getRule(GameRules.RULE_RANDOMTICKING)
							.set((int) RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number_2, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Random tick speed";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 31) {
					// Case 31 draws 1 to 128 for the spawn radius, and the result is written
					// straight to the rule.
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number_2 = Mth.nextInt(RandomSource.create(), 1, 128);
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					world.getLevelData().getGameRules().getRule(GameRules.RULE_SPAWN_RADIUS)
							.set((int) RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number_2, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Spawn radius";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 32) {
					// Case 32 draws 1 to 100 for the snow accumulation height. It is the last
					// numeric case.
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number_2 = Mth.nextInt(RandomSource.create(), 1, 100);
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					world.getLevelData().getGameRules().getRule(GameRules.RULE_SNOW_ACCUMULATION_HEIGHT)
							.set((int) RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number_2, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Snow accumulation height";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				} else if (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 33) {
					// Case 33 comes up only when RANDOM_GAME_RULE_TILE_DROPS widened the roll.
					// Among the cases above 28, it is the only one whose subtitle shows
					// Game_rule_true_false.
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOBLOCKDROPS)) {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = false;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					} else {
						RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false = true;
						RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
					}
					world.getLevelData().getGameRules().getRule(GameRules.RULE_DOBLOCKDROPS)
							.set(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false, world.getServer());
					RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text = "Do tile drops";
					RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
				}
				// The subtitle is sent first, from a server-built command source at permission
				// level 4 with output suppressed, so no command feedback is printed. For rolls
				// above 28, case 33 shows the boolean and cases 29 to 32 show Game_rule_number_2.
				// For 28 and below, case 20 shows Game_rule_number_2 and the rest show the
				// boolean. The replace(".0", "") strips a trailing ".0", so a number that prints
				// as 150.0 reads "Set Random tick speed to 150". The target @a reaches all
				// players, whatever the source position.
				if (world instanceof ServerLevel server)
					server.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, server, 4, "",
							Component.literal(""), server.getServer(), null).withSuppressedOutput(),
							("title @a subtitle [\"Set " + RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_text + " to " + (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number > 28
									? String.valueOf(
											(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 33 ? (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false) : RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number_2))
											.replace(".0", "")
									: String.valueOf(RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number == 20
											? ("" + RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_number_2).replace(".0", "")
											: (RandomGameRulesModVariables.WorldVariables.get(world).Game_rule_true_false)))
									+ "\"]"));
				// A subtitle is displayed only together with a title, so this single-space title
				// is sent after the subtitle to make it appear without visible title text. The
				// order matters, because the title command is what shows the subtitle set just
				// before it.
				if (world instanceof ServerLevel server)
					server.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, server, 4, "",
							Component.literal(""), server.getServer(), null).withSuppressedOutput(),
							"title @a title [\" \"]");
			}
		} else {
			// Clearing the flag uses up the skip, so only one login is passed over. The next login
			// with RANDOM_GAME_RULE on rolls a new rule.
			RandomGameRulesModVariables.WorldVariables.get(world).Player_join = false;
			RandomGameRulesModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
