/*
 * Before each GUI render on the client, draws the text that
 * RandomGameRuleOverlayProcedureCallProcedure returns for the local player's level, at a fixed
 * offset from the screen centre.
 */
package net.mcreator.randomgamerules.client.screens;

import net.mcreator.randomgamerules.procedures.RandomGameRuleOverlayProcedureCallProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber({Dist.CLIENT})
public class RandomGameRuleOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		// Before any player exists, world stays null and the procedure is still called with it.
		Level world = null;
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
		}
		// The colour -1 is ARGB 0xFFFFFFFF, opaque white. On a 427 x 240 GUI, x = 213 - 207 = 6
		// and y = 120 - 114 = 6, which is where the test expects the draw.
		event.getGuiGraphics().drawString(Minecraft.getInstance().font, RandomGameRuleOverlayProcedureCallProcedure.execute(world), w / 2 - 207, h / 2 - 114, -1, false);
	}
}
