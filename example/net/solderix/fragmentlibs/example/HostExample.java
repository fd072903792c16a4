/*
 * Runs the mod without a game: it constructs ExampleModForge through its @Mod annotation, calls
 * the InGameHudMixin handlers on a stub Gui, draws two HUD frames and renders one model twice,
 * then prints what the stubs recorded. Draws collect in the static BufferUploader.draws list and
 * model vertices in one shared BufferBuilder, so they are printed only after the last drawing
 * call. callHandler copies Gui fields into a fresh mixin on each call, so any Gui field a handler
 * reads must be set before that handler runs.
 */
package net.solderix.fragmentlibs.example;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.architectury.platform.forge.EventBuses;

import java.awt.Color;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.fml.common.Mod;
import net.solderix.fragmentlibs.FragmentLibs;
import net.solderix.fragmentlibs.client.obj.Face;
import net.solderix.fragmentlibs.client.obj.ObjModel;
import net.solderix.fragmentlibs.client.obj.ObjRenderer;
import net.solderix.fragmentlibs.client.obj.Vertex;
import net.solderix.fragmentlibs.client.utils.HudRenderer;
import net.solderix.fragmentlibs.forge.ExampleModForge;
import net.solderix.fragmentlibs.mixin.InGameHudMixin;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Plays the host's part, as no game runs here: Forge constructs the mod, Mixin calls the injected
 * handlers, Minecraft and a dependent mod hand in the drawing surfaces. Prints what was drawn.
 */
public final class HostExample {
	public static void main(String[] args) throws Exception {
		System.out.println("Forge constructs @Mod(\"" + ExampleModForge.class.getAnnotation(Mod.class).value() + "\")");
		ExampleModForge.class.getConstructor().newInstance();
		System.out.println("EventBuses: " + EventBuses.getModEventBus(FragmentLibs.MOD_ID));

		ItemRenderer itemRenderer = new ItemRenderer();
		Gui gui = new Gui(new Minecraft(), itemRenderer);
		callHandler(gui, "fl$init", gui.f_92986_, itemRenderer);
		// Set before fl$renderIcon because callHandler copies these fields at call time; fl$init
		// above saw them as 0.
		gui.f_92977_ = 320;
		gui.f_92978_ = 240;
		callHandler(gui, "fl$renderIcon", new GuiGraphics(), 0);

		HudRenderer.renderFrame(new GuiGraphics(), 10, 10, 60, 40, Color.BLUE, Color.GRAY, 2);
		HudRenderer.renderFrame(new GuiGraphics(), 10, 10, 60, 40, Color.BLUE, Color.GRAY, 2, true);
		BufferBuilder builder = new BufferBuilder();
		ObjModel model = model();
		// The buffer source ignores the render type and hands back the one builder, so the
		// vertices of both render calls are read from it together at the end.
		ObjRenderer.render(model, new PoseStack(), layer -> builder, new RenderType(), 15728880);
		ObjRenderer.render(model, new PoseStack(), layer -> builder, new RenderType(), 15728880, Color.ORANGE);

		BufferUploader.draws.forEach(System.out::println);
		System.out.println("model\n  " + String.join("\n  ", builder.m_231175_().vertices()));
	}

	/** Calls an injected handler as the woven Gui would: the mixin's shadow fields hold the Gui's values. */
	public static void callHandler(Gui gui, String handler, Object... args) throws ReflectiveOperationException {
		InGameHudMixin mixin = new InGameHudMixin();
		// Each name must be a public field of Gui and a declared field of the mixin, or getField
		// or getDeclaredField throws NoSuchFieldException.
		for (String shadow : List.of("f_92977_", "f_92978_", "f_92986_")) {
			Field field = InGameHudMixin.class.getDeclaredField(shadow);
			field.setAccessible(true);
			field.set(mixin, Gui.class.getField(shadow).get(gui));
		}
		// Injected handlers take a CallbackInfo as their last parameter, so the arguments grow by
		// one slot for it.
		Object[] withCallback = Arrays.copyOf(args, args.length + 1);
		withCallback[args.length] = new CallbackInfo(handler, false);
		// Every declared method with this name is invoked with the same arguments; if none has it,
		// nothing happens, and parameters that don't match make invoke throw
		// IllegalArgumentException.
		for (Method method : InGameHudMixin.class.getDeclaredMethods()) {
			if (method.getName().equals(handler)) {
				method.setAccessible(true);
				method.invoke(mixin, withCallback);
			}
		}
	}

	/** One triangle and one quad. */
	public static ObjModel model() {
		Vector3f normal = new Vector3f(0, 0, 1);
		Vertex a = new Vertex(new Vector3f(0, 0, 0), normal, new Vec2(0, 0));
		Vertex b = new Vertex(new Vector3f(1, 0, 0), normal, new Vec2(1, 0));
		Vertex c = new Vertex(new Vector3f(1, 1, 0), normal, new Vec2(1, 0.25f));
		// The triangle a, b, c and the quad a, b, c, d share three corners; ModTest expects these
		// two faces to give eight vertices and corner c's v of 0.25 to come out as -0.25.
		return new ObjModel(List.of(new Face(List.of(a, b, c)), new Face(List.of(a, b, c, new Vertex(new Vector3f(0, 1, 0), normal, new Vec2(0, 0.5f))))));
	}
}
