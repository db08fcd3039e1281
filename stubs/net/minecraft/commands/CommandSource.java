// Stand-in for Minecraft 1.21.1's CommandSource: only NULL, which the mod names.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource NULL = new CommandSource() {
	};
}
