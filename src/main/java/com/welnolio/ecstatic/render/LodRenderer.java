/*
 * Draws flat rings of overworld terrain beyond the camera at four levels of detail. render snaps
 * the camera to a 128-block cell, discards every mesh when that cell changes, builds each missing
 * mesh it is about to draw, and draws it with the captured rotation shifted by the camera's offset
 * from the cell corner. A mesh keeps the heights and vertex format of its build until
 * rebuildAllMeshes or load discards it.
 */
package com.welnolio.ecstatic.render;

import com.welnolio.ecstatic.Ecstatic;
import com.welnolio.ecstatic.debug.LodDebugState;

import net.minecraft.class_2338;
import net.minecraft.class_287;
import net.minecraft.class_290;
import net.minecraft.class_2902;
import net.minecraft.class_291;
import net.minecraft.class_293;
import net.minecraft.class_3218;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.joml.Matrix4f;

/** Draws the overworld past vanilla's 256 blocks: LODn (n = 1..4) is a ring of quads 8 << n wide. */
public final class LodRenderer {

    private static class_3218 overworld;
    private static final Matrix4f trueRotation = new Matrix4f();
    /**
     * Slot level-1 holds that level's ring; a null slot is built on the next render that draws it.
     */
    private static final class_291[] meshes = new class_291[4];
    private static int centerX, centerZ;

    public static void load(class_3218 level) {
        overworld = level;
        rebuildAllMeshes();
    }

    public static boolean isOverworldLoaded() {
        return overworld != null;
    }

    /**
     * Needs a loaded overworld, or the call on the null field throws NullPointerException.
     */
    public static int surfaceHeight(int x, int z) {
        return overworld.method_8624(class_2902.class_2903.field_13197, x, z);
    }

    public static void captureTrueRotation(Matrix4f rotation) {
        trueRotation.set(rotation);
    }

    public static void rebuildAllMeshes() {
        for (int i = 0; i < meshes.length; i++) {
            if (meshes[i] != null) {
                meshes[i].close();
                meshes[i] = null;
            }
        }
    }

    public static void render(Matrix4f projection, class_4184 camera) {
        if (!isOverworldLoaded()) {
            return;
        }
        class_2338 pos = camera.method_19328();
        // Snapped to 128 blocks, so the meshes are rebuilt only when the camera leaves its cell.
        int x = pos.method_10263() & -128;
        int z = pos.method_10260() & -128;
        // Example: x 300 and 383 both snap to 256, while 384 snaps to 384 and rebuilds; -1 snaps
        // to -128.
        if (x != centerX || z != centerZ) {
            centerX = x;
            centerZ = z;
            rebuildAllMeshes();
        }
        // Vertices are relative to the cell corner, so a camera at (300, 80, 10) shifts them by
        // (-44, -80, -10).
        Matrix4f modelView = new Matrix4f(trueRotation)
                .translate(x - pos.method_10263(), -pos.method_10264(), z - pos.method_10260());
        for (int level = 1; level <= 4; level++) {
            if (LodDebugState.forcedLevel != 0 && LodDebugState.forcedLevel != level) {
                continue;
            }
            if (meshes[level - 1] == null) {
                // Level 1 gives 16-wide quads between 256 and 512 blocks from the corner; each
                // level doubles both.
                meshes[level - 1] = build(8 << level, 128 << level);
            }
            class_291 mesh = meshes[level - 1];
            mesh.method_1353();
            mesh.method_34427(modelView, projection, class_757.method_34540());
            class_291.method_1354();
        }
    }

    /** One ring around the center, each quad flat at the surface height of its middle. */
    private static class_291 build(int size, int inner) {
        int override = LodDebugState.vertexFormatOverride;
        // Override 1 forces lit, 2 cheap, and 0 follows the setting, which needs Ecstatic.init to
        // have run.
        boolean lit = override == 0 ? Ecstatic.vertexFormat.equals("LIT") : override == 1;
        class_287 builder = new class_287(256);
        builder.method_1328(class_293.class_5596.field_27382, lit ? class_290.field_29337 : class_290.field_1576);
        // Inner is always 16 quads, so the 64 by 64 grid minus its 32 by 32 hole leaves 3072
        // quads, 12288 vertices.
        for (int x = -2 * inner; x < 2 * inner; x += size) {
            for (int z = -2 * inner; z < 2 * inner; z += size) {
                if (x >= -inner && x < inner && z >= -inner && z < inner) continue;
                // Sampled at the quad's middle in world space; a level-1 quad at x -512 with
                // center 0 samples x -504.
                int y = surfaceHeight(centerX + x + size / 2, centerZ + z + size / 2);
                // Corners counter-clockwise seen from above, so the quad faces up.
                for (int corner = 0; corner < 4; corner++) {
                    // Corners 0 to 3 land at x,z offsets (0,0), (0,size), (size,size), (size,0).
                    builder.method_22912(x + corner / 2 * size, y, z + (corner + 1) / 2 % 2 * size)
                            .method_39415(0xFF7FB238);
                    if (lit) builder.method_22914(0, 1, 0);
                    builder.method_1344();
                }
            }
        }
        // Uploaded once here, then drawn on each render until rebuildAllMeshes closes it.
        class_291 mesh = new class_291(class_291.class_8555.field_44793);
        mesh.method_1353();
        mesh.method_1352(builder.method_1326());
        class_291.method_1354();
        return mesh;
    }
}
