/*
 * Draws a parsed model by walking its faces and emitting each one's vertices into the buffer that
 * the buffer source supplies for the given layer. Quads are emitted as they are. Triangles are
 * padded to four vertices so every face produces a quad-sized group. Each vertex carries its
 * position, normal, flipped UV, light and an optional tint, which falls back to white. A face with
 * any other vertex count throws, so model loading must produce only triangles and quads.
 */
package net.solderix.fragmentlibs.client.obj;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.awt.Color;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.phys.Vec2;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class ObjRenderer {
    /**
     * Draws the model untinted by passing a null colour, so every vertex ends up white.
     */
    public static void render(ObjModel model, PoseStack matrices, MultiBufferSource bufferSource, RenderType layer, int light) {
        model.faces.forEach(face -> renderFace(face, matrices, bufferSource, layer, light, null));
    }

    public static void render(ObjModel model, PoseStack matrices, MultiBufferSource bufferSource, RenderType layer, int light, Color color) {
        model.faces.forEach(face -> renderFace(face, matrices, bufferSource, layer, light, color));
    }

    /**
     * The buffer is requested per face rather than once per model. A face with, say, five or two
     * vertices throws mid-model, after earlier faces have already been written.
     */
    private static void renderFace(Face face, PoseStack matrices, MultiBufferSource bufferSource, RenderType layer, int light, @Nullable Color color) {
        VertexConsumer buffer = bufferSource.m_6299_(layer);
        int vertexCount = face.vertices().size();

        if (vertexCount == 4) {
            renderQuad(face, matrices, buffer, light, color);
        } else if (vertexCount == 3) {
            renderTriangle(face, matrices, buffer, light, color);
        } else {
            throw new RuntimeException("Face has invalid number of vertices. Supported vertex counts are 3 and 4.");
        }
    }

    /**
     * Re-emitting the first vertex gives four vertices, three plus one, so the last corner
     * collapses onto the first and the triangle fits the same four-vertex grouping as a quad.
     */
    private static void renderTriangle(Face face, PoseStack poseStack, VertexConsumer buffer, int packedLight, @Nullable Color color) {
        face.vertices().forEach(vertex -> addVertex(buffer, vertex, poseStack, packedLight, color));
        addVertex(buffer, face.vertices().get(0), poseStack, packedLight, color);
    }

    private static void renderQuad(Face face, PoseStack poseStack, VertexConsumer buffer, int packedLight, @Nullable Color color) {
        face.vertices().forEach(vertex -> addVertex(buffer, vertex, poseStack, packedLight, color));
    }

    /**
     * Position is transformed by the pose matrix and the normal by the normal matrix of the
     * stack's current entry. These are read for every vertex, so the stack must stay unchanged
     * while a face is emitted.
     */
    private static void addVertex(VertexConsumer buffer, Vertex vertex, PoseStack poseStack, int packedLight, @Nullable Color color) {
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        Matrix3f normalMatrix = poseStack.m_85850_().m_252943_();

        Vector3f pos = vertex.position();
        Vector3f normal = vertex.normal();
        Vec2 uv = vertex.uv();

        if (color == null) {
            color = Color.WHITE;
        }

        // Colour channels are scaled from 0–255 to 0–1, e.g. (255, 128, 0, 255) becomes (1.0,
        // about 0.502, 0.0, 1.0). The V coordinate is negated, so a UV of (0.25, 0.75) is written
        // as (0.25, -0.75).
        buffer.m_252986_(pose, pos.x(), pos.y(), pos.z())
                .m_85950_(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f)
                .m_7421_(uv.f_82470_, -uv.f_82471_)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_252939_(normalMatrix, normal.x(), normal.y(), normal.z())
                .m_5752_();
    }

    private static Vector3f getCentroid(Face face) {
        Vector3f centroid = new Vector3f();
        for (Vertex vertex : face.vertices()) {
            centroid.add(vertex.position());
        }
        centroid.div(face.vertices().size());
        return centroid;
    }
}
