// Stand-in for Minecraft 1.20.1's OverlayTexture.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** No overlay: u 0 and v 10, packed as u | v << 16. */
	public static final int f_118083_ = 10 << 16;
}
