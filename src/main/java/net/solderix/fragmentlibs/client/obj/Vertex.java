package net.solderix.fragmentlibs.client.obj;

import net.minecraft.world.phys.Vec2;

import org.joml.Vector3f;

/**
 * Bundles one corner's position, normal and texture coordinate for ObjRenderer to emit.
 */
public record Vertex(Vector3f position, Vector3f normal, Vec2 uv) { }
