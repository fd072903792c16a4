// Stand-in for Minecraft 1.20.1's RenderType.
package net.minecraft.client.renderer;

public class RenderType { }
