// Stand-in for Minecraft 1.20.1's RenderSystem: keeps the shader texture and colour it is given.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static ResourceLocation shaderTexture;
	public static float[] shaderColor = {1f, 1f, 1f, 1f};

	public static void enableBlend() { }

	public static void disableBlend() { }

	/**
	 * Ignores the supplier; Minecraft's RenderSystem makes it the current shader.
	 */
	public static void setShader(Supplier<ShaderInstance> supplier) { }

	public static void setShaderTexture(int unit, ResourceLocation texture) {
		shaderTexture = texture;
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
		shaderColor = new float[] {red, green, blue, alpha};
	}
}
