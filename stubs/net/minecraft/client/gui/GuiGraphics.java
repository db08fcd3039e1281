// Stand-in for Minecraft 1.21.1's GuiGraphics: a 427 x 240 screen (854 x 480 at GUI scale 2); drawing a string prints it and where.
package net.minecraft.client.gui;

public class GuiGraphics {
	public int guiWidth() {
		return 427;
	}

	public int guiHeight() {
		return 240;
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		System.out.println("HUD draws \"" + text + "\" at " + x + ", " + y);
		return x + 6 * text.length();
	}
}
