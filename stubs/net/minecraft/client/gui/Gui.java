// Stand-in for Minecraft 1.20.1's Gui, the in-game HUD that InGameHudMixin targets.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Gui {
	public int f_92977_;
	public int f_92978_;
	public final Minecraft f_92986_;

	public Gui(Minecraft minecraft, ItemRenderer itemRenderer) {
		f_92986_ = minecraft;
	}

	public void renderExperienceBar(GuiGraphics graphics, int x) { }
}
