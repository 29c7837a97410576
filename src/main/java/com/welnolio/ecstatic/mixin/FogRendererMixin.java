package com.welnolio.ecstatic.mixin;

import com.welnolio.ecstatic.render.LodRenderer;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_4184;
import net.minecraft.class_5636;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Pushes vanilla's terrain-edge fog effectively out of view while the overworld LOD
 * is loaded.
 *
 * Runs at the TAIL of setupFog: for the terrain fog mode when the view is not foggy,
 * the camera is not submerged in any fluid and the camera entity has neither
 * blindness nor darkness, the shader fog start/end are moved to a multiple of the
 * far-plane distance so the linear fog factor stays near zero across the rendered
 * terrain. Every other fog state is left as vanilla applied it.
 */
@Mixin(class_758.class)
public final class FogRendererMixin {

    // Large multiple of the far-plane distance, keeping the computed fog factor ~0
    // without using an unbounded 0/Inf pair.
    private static final float FOG_DISABLE_MULTIPLIER = 100.0f;

    /**
     * Injected at TAIL so these values replace the fog start and end that setupFog has just
     * applied.
     */
    @Inject(
        method = "setupFog",
        at = @At("TAIL")
    )
    private static void ecstatic$disableTerrainEdgeFog(
            class_4184 camera,
            class_758.class_4596 fogMode,
            float farPlaneDistance,
            boolean isFoggy,
            float partialTick,
            CallbackInfo ci
    ) {
        // Only the terrain fog mode (not foggy) needs overriding — every other state
        // leaves what's already applied alone.
        if (fogMode != class_758.class_4596.field_20946 || isFoggy) {
            return;
        }

        // The override applies only while the overworld LOD is loaded; otherwise vanilla fog is
        // left unchanged.
        if (!LodRenderer.isOverworldLoaded()) {
            return;
        }

        // Only when the camera is not submerged in any fluid.
        if (camera.method_19334() != class_5636.field_27888) {
            return;
        }

        // Leave vanilla's fog in control while blindness or darkness is active.
        class_1297 cameraEntity = camera.method_19331();
        if (cameraEntity instanceof class_1309 livingEntity
                && (livingEntity.method_6059(class_1294.field_5919) // BLINDNESS
                 || livingEntity.method_6059(class_1294.field_38092))) { // DARKNESS
            return;
        }

        // With a far plane of 256, fog starts at 25600 and ends at 51200, so terrain within 256
        // blocks sits well before the start and gets a fog factor near zero.
        RenderSystem.setShaderFogStart(farPlaneDistance * FOG_DISABLE_MULTIPLIER);
        // Doubling keeps the end above the start, so the fog range never has zero width.
        RenderSystem.setShaderFogEnd(farPlaneDistance * FOG_DISABLE_MULTIPLIER * 2.0f);
    }
}
