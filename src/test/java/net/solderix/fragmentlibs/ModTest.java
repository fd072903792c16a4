/*
 * Checks the mod's start-up, its id helper, HUD frame and icon drawing and model rendering by
 * reading what the stubs record rather than pixels. Drawing tests share the static
 * BufferUploader.draws list, so each empties it before drawing, and each checks that
 * RenderSystem.shaderColor is back to white afterwards.
 */
package net.solderix.fragmentlibs;

import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_fragmentlibs_common_1df046cc00d84edcb8649fc082c63be6_0166a1904b7b83ddc4952451fbe3952d3bd78e375a41e37db8391dc211237cc7fragmentlibscommon102devjar.PlatformMethods;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.BufferUploader.Draw;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.architectury.platform.forge.EventBuses;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.solderix.fragmentlibs.client.obj.Face;
import net.solderix.fragmentlibs.client.obj.ObjModel;
import net.solderix.fragmentlibs.client.obj.ObjRenderer;
import net.solderix.fragmentlibs.client.utils.HudRenderer;
import net.solderix.fragmentlibs.example.HostExample;
import net.solderix.fragmentlibs.forge.ExampleModForge;

import org.junit.jupiter.api.Test;

class ModTest {
	private static final float[] WHITE = {1f, 1f, 1f, 1f};

	@Test
	void modStartRegistersItsEventBus() {
		new ExampleModForge();
		// The bus registered under fragmentlibs must be the very object held by the loading
		// context's singleton, not merely an equal one.
		assertSame(FMLJavaModLoadingContext.get().getModEventBus(), EventBuses.getModEventBus("fragmentlibs").orElseThrow());
		assertEquals("forge", PlatformMethods.getCurrentTarget());
	}

	@Test
	void idNamespacesThePath() {
		assertEquals("fragmentlibs:textures/gui/hud.png", FragmentLibs.id("textures/gui/hud.png").toString());
		assertTrue(FragmentLibs.checkLibs());
	}

	/**
	 * The border colour's alpha of 51 is 51/255 = 0.2; the returned list is the shared static one,
	 * so the next call empties what an earlier caller holds.
	 */
	private static List<Draw> frame(Color fill, boolean inversed) {
		BufferUploader.draws.clear();
		HudRenderer.renderFrame(new GuiGraphics(), 10, 10, 60, 40, new Color(255, 0, 0, 51), fill, 2, inversed);
		assertArrayEquals(WHITE, RenderSystem.shaderColor);
		return BufferUploader.draws;
	}

	@Test
	void frameDrawsFillThenBorder() {
		List<Draw> draws = frame(Color.BLUE, false);
		assertArrayEquals(new float[] {0f, 0f, 1f, 1f}, draws.get(0).color());
		List<String> fill = draws.get(0).vertices();
		// The fill sits 4 in from the corners given: 10 + 4 = 14, 60 - 4 = 56 and 40 - 4 = 36;
		// vertices 0 and 2 are opposite corners.
		assertEquals(List.of("pos 14.0 14.0 0.0 uv 0.0625 0.0625", "pos 56.0 36.0 0.0 uv 0.125 0.125"), List.of(fill.get(0), fill.get(2)));
		assertArrayEquals(new float[] {1f, 0f, 0f, 0.2f}, draws.get(1).color());
		assertEquals("fragmentlibs:textures/gui/hud.png", draws.get(1).texture().toString());
		assertEquals(32, draws.get(1).vertices().size());

		draws = frame(Color.BLUE, true);
		// Inversed, the border draw takes the same colour as the fill draw and switches to the
		// inverse texture.
		assertArrayEquals(draws.get(1).color(), draws.get(0).color());
		assertEquals("fragmentlibs:textures/gui/hud_inverse.png", draws.get(1).texture().toString());

		// A null fill skips the fill draw, leaving only the border.
		assertEquals(1, frame(null, false).size());
	}

	@Test
	void modelFacesBecomeVertices() {
		BufferBuilder builder = new BufferBuilder();
		ObjModel model = HostExample.model();
		ObjRenderer.render(model, new PoseStack(), layer -> builder, null, 42);
		List<String> vertices = builder.m_231175_().vertices();
		// Four from the triangle and four from the quad: the triangle's first corner is repeated
		// as its fourth.
		assertEquals(8, vertices.size());
		assertEquals(vertices.get(0), vertices.get(3));
		// Corner c traced: white by default, v 0.25 negated, overlay 655360 = 10 << 16, light 42
		// passed through, normal unchanged by the identity pose.
		assertEquals("pos 1.0 1.0 0.0 color 1.0 1.0 1.0 1.0 uv 1.0 -0.25 overlay 655360 light 42 normal 0.0 0.0 1.0", vertices.get(2));

		ObjRenderer.render(model, new PoseStack(), layer -> builder, null, 42, new Color(255, 51, 0, 102));
		// 255, 51, 0 and 102 over 255 give 1, 0.2, 0 and 0.4.
		assertTrue(builder.m_231175_().vertices().get(0).contains("color 1.0 0.2 0.0 0.4"));

		var five = new ArrayList<>(model.faces.get(1).vertices());
		five.add(five.get(0));
		ObjModel pentagon = new ObjModel(List.of(new Face(five)));
		// A face of five corners must make the render throw.
		assertThrows(RuntimeException.class, () -> ObjRenderer.render(pentagon, new PoseStack(), layer -> builder, null, 42));
	}

	@Test
	void iconIsDrawnAboveTheExperienceBar() throws ReflectiveOperationException {
		Gui gui = new Gui(new Minecraft(), new ItemRenderer());
		gui.f_92977_ = 320;
		gui.f_92978_ = 240;
		BufferUploader.draws.clear();
		// The 320 by 240 size is set above because callHandler copies it into the mixin when
		// called.
		HostExample.callHandler(gui, "fl$renderIcon", new GuiGraphics(), 0);
		Draw icon = BufferUploader.draws.get(0);
		assertEquals("fragmentlibs:textures/hud/fragment.png", icon.texture().toString());
		assertArrayEquals(new float[] {1f, 1f, 1f, 0.85f}, icon.color());
		// A 27-pixel square from (146, 184) to (173, 211) showing the whole texture, uv 0 to 1.
		assertEquals(List.of("pos 146.0 184.0 0.0 uv 0.0 0.0", "pos 173.0 211.0 0.0 uv 1.0 1.0"), List.of(icon.vertices().get(0), icon.vertices().get(2)));
		assertArrayEquals(WHITE, RenderSystem.shaderColor);
	}
}
