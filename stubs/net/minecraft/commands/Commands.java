// Stand-in for Minecraft 1.21.1's Commands: runs "gamerule <rule> [value]" and "title <targets> title|subtitle|actionbar <text>"; anything else is unknown.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;

public class Commands {
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		// Only gamerule and title are parsed here, by splitting on spaces. The real class hands
		// the line to its Brigadier dispatcher, which knows every registered command.
		String[] words = command.replaceFirst("^/", "").split(" ", 4);
		if (words[0].equals("gamerule") && words.length > 1 && words.length < 4)
			gamerule(source, words);
		else if (words[0].equals("title") && words.length == 4 && words[2].matches("title|subtitle|actionbar"))
			title(source, words);
		else
			source.sendFailure(Component.literal("Unknown or incomplete command: " + command));
	}

	private static void gamerule(CommandSourceStack source, String[] words) {
		GameRules.Value<?> rule = source.getServer().overworld().getLevelData().getGameRules().getRule(words[1]);
		if (rule == null) {
			source.sendFailure(Component.literal("Unknown game rule: " + words[1]));
		} else if (words.length == 2) {
			source.sendSuccess(() -> Component.literal("Gamerule " + words[1] + " is currently set to: " + rule), false);
		} else {
			try {
				if (rule instanceof GameRules.BooleanValue value && words[2].matches("true|false"))
					value.set(Boolean.parseBoolean(words[2]), source.getServer());
				else if (rule instanceof GameRules.IntegerValue value)
					value.set(Integer.parseInt(words[2]), source.getServer());
				else
					throw new NumberFormatException();
			} catch (NumberFormatException e) {
				source.sendFailure(Component.literal("Invalid value for " + words[1] + ": " + words[2]));
				return;
			}
			source.sendSuccess(() -> Component.literal("Gamerule " + words[1] + " is now set to: " + rule), true);
		}
	}

	// shows the text, given as a JSON text component: a string or a list of one string
	private static void title(CommandSourceStack source, String[] words) {
		String text = words[3].replaceAll("^\\[?\"|\"]?$", "");
		// Targets here match only @a or an exact player name, not other selectors.
		for (ServerPlayer player : source.getServer().overworld().players())
			if (words[1].equals("@a") || words[1].equals(player.getScoreboardName()))
				System.out.println(player.getScoreboardName() + " sees the " + words[2] + " \"" + text + "\"");
	}
}
