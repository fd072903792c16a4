/*
 * Draws a scalable frame for HUD elements as a nine-slice from a 16×16-pixel texture. Four
 * fixed-size corners come from the 0–2 and 5–7 pixel bands, and four edges stretch the 3–4 band
 * between them. An optional fill quad is drawn and uploaded first in its own batch. Then all
 * border quads go out together in a second batch. Global shader colour is set before each batch
 * and reset to white at the end.
 */
package net.solderix.fragmentlibs.client.utils;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.awt.Color;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.solderix.fragmentlibs.FragmentLibs;

import org.joml.Matrix4f;

public class HudRenderer {
	private static final ResourceLocation texture = FragmentLibs.id("textures/gui/hud.png");
	private static final ResourceLocation texture_inverse = FragmentLibs.id("textures/gui/hud_inverse.png");

	/**
	 * Pixel size of the HUD textures; the UV pixel coordinates passed to drawQuad are divided by
	 * it to get 0–1 texture space.
	 */
	private static final float texSize = 16f;

	/**
	 * Uses the normal border texture and keeps the separate fill colour.
	 */
	public static void renderFrame(GuiGraphics context, float x1, float y1, float x2, float y2, Color borderColor, Color fillColor, float thickness) {
		renderFrame(context, x1, y1, x2, y2, borderColor, fillColor, thickness, false);
	}

	public static void renderFrame(GuiGraphics context, float x1, float y1, float x2, float y2, Color borderColor, Color fillColor, float thickness, boolean inversed) {
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);

		Matrix4f matrix = context.m_280168_().m_85850_().m_252922_();

		float width = x2 - x1;
		float height = y2 - y1;
		// The requested thickness is doubled to give the on-screen size of a corner. For example,
		// with x1 = 10, x2 = 50 and thickness 1, corners are 2 wide and the top edge spans x = 12
		// to 48. If the frame is smaller than twice this value, edge and fill sizes go negative.
		thickness = 2 * thickness;

		RenderSystem.setShaderTexture(0, texture);

		// A null fill skips the interior entirely. When inversed, the interior takes the border
		// colour instead of the fill colour.
		if (fillColor != null) {
			if (inversed) fillColor = borderColor;
			RenderSystem.setShaderColor(fillColor.getRed() / 255f, fillColor.getGreen() / 255f, fillColor.getBlue() / 255f, fillColor.getAlpha() / 255f);

			BufferBuilder fillBuffer = Tesselator.m_85913_().m_85915_();
			fillBuffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);

			// The fill is inset by one corner size on each side and samples the single pixel at
			// 1–2 of the texture. It is uploaded before the border's colour is set, because each
			// upload draws with whatever shader colour is current.
			drawQuad(fillBuffer, matrix, x1 + thickness, y1 + thickness, width - 2 * thickness, height - 2 * thickness, 1f, 1f, 2f, 2f, texSize);
			BufferUploader.m_231202_(fillBuffer.m_231175_());
		}

		// Inversed frames take their border from the alternate texture while keeping the same
		// slice coordinates.
		RenderSystem.setShaderTexture(0, inversed ? texture_inverse : texture);
		RenderSystem.setShaderColor(borderColor.getRed() / 255f, borderColor.getGreen() / 255f, borderColor.getBlue() / 255f, borderColor.getAlpha() / 255f);

		BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
		bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);

		// Corners
		drawQuad(bufferBuilder, matrix, x1, y1, thickness, thickness, 0f, 0f, 2f, 2f, texSize);
		drawQuad(bufferBuilder, matrix, x2 - thickness, y1, thickness, thickness, 5f, 0f, 7f, 2f, texSize);
		drawQuad(bufferBuilder, matrix, x1, y2 - thickness, thickness, thickness, 0f, 5f, 2f, 7f, texSize);
		drawQuad(bufferBuilder, matrix, x2 - thickness, y2 - thickness, thickness, thickness, 5f, 5f, 7f, 7f, texSize);

		// Edges
		drawQuad(bufferBuilder, matrix, x1 + thickness, y1, width - 2 * thickness, thickness, 3f, 0f, 4f, 2f, texSize);
		drawQuad(bufferBuilder, matrix, x1 + thickness, y2 - thickness, width - 2 * thickness, thickness, 3f, 5f, 4f, 7f, texSize);
		drawQuad(bufferBuilder, matrix, x1, y1 + thickness, thickness, height - 2 * thickness, 0f, 3f, 2f, 4f, texSize);
		drawQuad(bufferBuilder, matrix, x2 - thickness, y1 + thickness, thickness, height - 2 * thickness, 5f, 3f, 7f, 4f, texSize);

		BufferUploader.m_231202_(bufferBuilder.m_231175_());

		// Shader colour is global state, so it is reset here to stop the border tint leaking into
		// later draws.
		RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
	}

	/**
	 * Emits corners in the order top-left, bottom-left, bottom-right, top-right, all at z = 0.
	 * Pixel UVs become fractions of texSize, e.g. u = 5 gives 5/16 = 0.3125.
	 */
	private static void drawQuad(BufferBuilder buffer, Matrix4f matrix, float x, float y, float w, float h, float u1, float v1, float u2, float v2, float texSize) {
		buffer.m_252986_(matrix, x, y, 0).m_7421_(u1 / texSize, v1 / texSize).m_5752_();
		buffer.m_252986_(matrix, x, y + h, 0).m_7421_(u1 / texSize, v2 / texSize).m_5752_();
		buffer.m_252986_(matrix, x + w, y + h, 0).m_7421_(u2 / texSize, v2 / texSize).m_5752_();
		buffer.m_252986_(matrix, x + w, y, 0).m_7421_(u2 / texSize, v1 / texSize).m_5752_();
	}
}
