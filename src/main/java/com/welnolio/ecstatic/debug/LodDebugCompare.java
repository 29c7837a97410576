package com.welnolio.ecstatic.debug;

import com.welnolio.ecstatic.render.LodRenderer;

import net.minecraft.class_2338;
import net.minecraft.class_310;

/** Compares the LOD's height for the player's 16-block tile, taken at its middle, with the world's. */
public final class LodDebugCompare {

    public static void compareAtPlayer(class_310 client) {
        if (!LodRenderer.isOverworldLoaded()) {
            LodDebugCommon.sendMessage(client, "compare: no overworld LOD loaded");
            return;
        }
        class_2338 pos = client.field_1724.method_24515();
        int x = pos.method_10263();
        int z = pos.method_10260();
        LodDebugCommon.sendMessage(client, "compare: LOD " + LodRenderer.surfaceHeight((x & -16) + 8, (z & -16) + 8)
                + ", world " + LodRenderer.surfaceHeight(x, z));
    }
}
