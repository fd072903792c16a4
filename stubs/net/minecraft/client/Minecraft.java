// Stand-in for the Minecraft 1.20.1 client.
package net.minecraft.client;

public class Minecraft { }
