// Stand-in for Minecraft 1.20.1's BufferUploader: draws nothing, but records each draw with the
// shader texture and colour current in RenderSystem, for the example and the tests to read.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class BufferUploader {
	public static final List<Draw> draws = new ArrayList<>();

	public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
		draws.add(new Draw(RenderSystem.shaderTexture, RenderSystem.shaderColor, buffer.vertices()));
	}

	public record Draw(ResourceLocation texture, float[] color, List<String> vertices) {
		@Override
		public String toString() {
			return "draw " + texture + " color " + Arrays.toString(color) + "\n  " + String.join("\n  ", vertices);
		}
	}
}
