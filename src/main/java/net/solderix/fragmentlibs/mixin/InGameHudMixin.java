/*
 * Mixes into the in-game Gui. After construction it prints a load message. At the start of the
 * experience bar rendering it draws a semi-transparent 27-pixel icon centred horizontally and
 * placed 56 pixels above the value of f_92978_.
 */
package net.solderix.fragmentlibs.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.solderix.fragmentlibs.FragmentLibs;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public class InGameHudMixin {

	/**
	 * Per-instance texture added by this mixin, drawn as a 40×40 source image.
	 */
	@Unique private final ResourceLocation icon = FragmentLibs.id("textures/hud/fragment.png");

	@Shadow private int f_92977_;
	@Shadow private int f_92978_;

	@Shadow @Final private Minecraft f_92986_;

	@Inject(method = "<init>", at = @At("TAIL"))
	private void fl$init(Minecraft client, ItemRenderer itemRenderer, CallbackInfo ci) {
		System.out.println("InGameHudMixin loaded!");
	}

	@Inject(method = "renderExperienceBar", at = @At("HEAD"))
	private void fl$renderIcon(GuiGraphics context, int x, CallbackInfo ci) {
		// With f_92978_ = 240, y = 240 - 31 - 25 = 184.
		int y = f_92978_ - 31 - 25;

		RenderSystem.enableBlend();
		// Alpha 0.85 makes the icon partly see-through; blending must be enabled for that alpha to
		// take effect.
		context.m_280246_(1f, 1f, 1f, 0.85f);
		int size = 27;
		// The full 40×40 texture region is scaled into a 27×27 square. With f_92977_ = 427, x =
		// 213 - 13 - 1 = 199.
		context.m_280411_(icon, f_92977_ / 2 - (size / 2) - 1, y, size, size, 0f, 0f, 40, 40, 40, 40);
		// Restoring opaque white and disabling blend keeps the tint from carrying into the
		// experience bar drawn after this hook.
		context.m_280246_(1f, 1f, 1f, 1f);
		RenderSystem.disableBlend();
	}
}
