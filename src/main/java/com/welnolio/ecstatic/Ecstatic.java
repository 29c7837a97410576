package com.welnolio.ecstatic;

import com.welnolio.ecstatic.render.LodRenderer;

import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

/** Ecstatic's setting, and the overworld LOD loaded while a server runs. */
public final class Ecstatic {

    // LIT or CHEAP, unless a debug override is set.
    public static String vertexFormat;

    public static void init() {
        vertexFormat = "LIT"; // the config default
    }

    public static void onServerStarted(class_3218 overworld) {
        LodRenderer.load(overworld);
    }

    public static void onServerStopping(MinecraftServer server) {
        LodRenderer.load(null);
    }
}
