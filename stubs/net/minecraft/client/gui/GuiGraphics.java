// Stand-in for Minecraft 1.20.1's GuiGraphics: a pose and a blit through the shared Tesselator.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();

	public PoseStack m_280168_() {
		return pose;
	}

	public void m_280246_(float red, float green, float blue, float alpha) {
		RenderSystem.setShaderColor(red, green, blue, alpha);
	}

	/** Blits a width × height quad showing the region at (u, v) of the texture. */
	public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
		// Unlike Minecraft's blit, no position-texture shader is set before drawing; the draw only
		// records the current texture and colour.
		RenderSystem.setShaderTexture(0, texture);
		BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
		buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
		for (int[] corner : new int[][] {{0, 0}, {0, 1}, {1, 1}, {1, 0}}) {
			buffer.m_252986_(pose.m_85850_().m_252922_(), x + corner[0] * width, y + corner[1] * height, 0)
					.m_7421_((u + corner[0] * regionWidth) / textureWidth, (v + corner[1] * regionHeight) / textureHeight).m_5752_();
		}
		BufferUploader.m_231202_(buffer.m_231175_());
	}
}
