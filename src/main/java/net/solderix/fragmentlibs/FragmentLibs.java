/*
 * Holds the mod id and builds resource locations namespaced under it; checkLibs always returns
 * true and init currently does nothing.
 */
package net.solderix.fragmentlibs;

import net.minecraft.resources.ResourceLocation;

public final class FragmentLibs {
    public static final String MOD_ID = "fragmentlibs";

    public static ResourceLocation id(String path) {
        return ResourceLocation.m_214293_(MOD_ID, path);
    }

    public static boolean checkLibs() {
        return true;
    }

    public static void init() {

    }
}
