// Stand-in for Minecraft 1.20.1's BufferBuilder: keeps each vertex as a line of what it was given,
// the position and normal transformed by the matrices handed with them.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder implements VertexConsumer {
	private final List<String> vertices = new ArrayList<>();
	private final StringBuilder vertex = new StringBuilder();

	/**
	 * Ignores mode and format and never throws; Minecraft's BufferBuilder throws
	 * IllegalStateException when begun while already building.
	 */
	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
		vertices.clear();
	}

	public RenderedBuffer m_231175_() {
		RenderedBuffer buffer = new RenderedBuffer(List.copyOf(vertices));
		vertices.clear();
		return buffer;
	}

	private BufferBuilder add(String name, Object... values) {
		vertex.append(' ').append(name);
		for (Object value : values) {
			vertex.append(' ').append(value);
		}
		return this;
	}

	public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
		Vector3f pos = matrix.transformPosition(x, y, z, new Vector3f());
		return add("pos", pos.x, pos.y, pos.z);
	}

	public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
		return add("color", red, green, blue, alpha);
	}

	public VertexConsumer m_7421_(float u, float v) {
		return add("uv", u, v);
	}

	public VertexConsumer m_86008_(int overlay) {
		return add("overlay", overlay);
	}

	public VertexConsumer m_85969_(int light) {
		return add("light", light);
	}

	public VertexConsumer m_252939_(Matrix3f matrix, float x, float y, float z) {
		Vector3f normal = matrix.transform(x, y, z, new Vector3f());
		return add("normal", normal.x, normal.y, normal.z);
	}

	public void m_5752_() {
		vertices.add(vertex.substring(1));
		vertex.setLength(0);
	}

	public record RenderedBuffer(List<String> vertices) { }
}
