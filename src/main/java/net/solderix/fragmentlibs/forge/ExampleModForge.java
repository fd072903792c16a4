/*
 * Forge entry point: the constructor registers this mod's event bus with Architectury under the
 * mod id, then runs the shared init.
 */
package net.solderix.fragmentlibs.forge;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.solderix.fragmentlibs.FragmentLibs;

@Mod(FragmentLibs.MOD_ID)
public final class ExampleModForge {
    public ExampleModForge() {
        EventBuses.registerModEventBus(FragmentLibs.MOD_ID, FMLJavaModLoadingContext.get().getModEventBus());

        FragmentLibs.init();
    }
}
