package com.welnolio.ecstatic;

import com.welnolio.ecstatic.debug.LodDebugCommon;
import com.welnolio.ecstatic.debug.LodDebugCompare;
import com.welnolio.ecstatic.debug.LodDebugState;
import com.welnolio.ecstatic.render.BiomeStyleScreen;
import com.welnolio.ecstatic.render.LodRenderer;
import com.welnolio.ecstatic.render.LodSettingsScreen;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.joml.Matrix4f;

/**
 * Mod entry point: starts Ecstatic, hooks server lifecycle and world rendering, and registers and
 * polls this mod's keybindings.
 */
public class EcstaticFabric implements ModInitializer {

    // Debug-only keybindings (gated on LodDebugState.isEnabled()).
    private static final class_304 CYCLE_VERTEX_FORMAT_KEY = new class_304(
            "key.ecstatic.cycle_vertex_format", class_3675.class_307.field_1668, 298,
            "key.categories.ecstatic");
    private static final class_304 CYCLE_FORCED_LOD_KEY = new class_304(
            "key.ecstatic.cycle_forced_lod", class_3675.class_307.field_1668, 299,
            "key.categories.ecstatic");
    private static final class_304 TOGGLE_REFERENCE_QUAD_KEY = new class_304(
            "key.ecstatic.toggle_reference_quad", class_3675.class_307.field_1668, 297,
            "key.categories.ecstatic");
    private static final class_304 COMPARE_SAMPLE_KEY = new class_304(
            "key.ecstatic.compare_sample", class_3675.class_307.field_1668, 296,
            "key.categories.ecstatic");

    // Player-facing keybinding (always available, not gated on LodDebugState): opens
    // the per-biome style editor.
    private static final class_304 OPEN_BIOME_STYLE_KEY = new class_304(
            "key.ecstatic.open_biome_style", class_3675.class_307.field_1668, 295,
            "key.categories.ecstatic");

    // Player-facing keybinding: opens the user settings screen. See LodSettingsScreen.
    private static final class_304 OPEN_SETTINGS_KEY = new class_304(
            "key.ecstatic.open_settings", class_3675.class_307.field_1668, 293,
            "key.categories.ecstatic");

    @Override
    public void onInitialize() {
        // Runs before any handler is registered, so no server, render or tick callback can reach
        // Ecstatic before init.
        Ecstatic.init();

        ServerLifecycleEvents.SERVER_STARTED.register(server -> Ecstatic.onServerStarted(server.method_30002()));
        ServerLifecycleEvents.SERVER_STOPPING.register(Ecstatic::onServerStopping);

        // Draw the LOD mesh after the translucent layer. The view rotation is taken from the
        // context's matrix stack and captured immediately before the renderer runs.
        WorldRenderEvents.AFTER_TRANSLUCENT.register(context -> {
            // The copy keeps the captured rotation fixed even if the matrix stack is changed after
            // this callback.
            LodRenderer.captureTrueRotation(new Matrix4f(context.matrixStack().method_23760().method_23761()));
            LodRenderer.render(context.projectionMatrix(), context.camera()); // pass the camera through so the renderer reads the correct camera position
        });

        // Register keybindings unconditionally (they show up in Options > Controls either
        // way), but only act on the debug ones — see handleKeys — when LodDebugState is enabled.
        KeyBindingHelper.registerKeyBinding(CYCLE_VERTEX_FORMAT_KEY);
        KeyBindingHelper.registerKeyBinding(CYCLE_FORCED_LOD_KEY);
        KeyBindingHelper.registerKeyBinding(TOGGLE_REFERENCE_QUAD_KEY);
        KeyBindingHelper.registerKeyBinding(COMPARE_SAMPLE_KEY);
        KeyBindingHelper.registerKeyBinding(OPEN_BIOME_STYLE_KEY);
        KeyBindingHelper.registerKeyBinding(OPEN_SETTINGS_KEY);

        // All bindings are polled once per client tick, at its end.
        ClientTickEvents.END_CLIENT_TICK.register(EcstaticFabric::handleKeys);
    }

    /**
     * Polls this mod's keybindings once per client tick. The four debug-only bindings
     * (cycle vertex-format override / forced LOD level, toggle the debug reference quad,
     * compare a sample at the player) only act when {@link LodDebugState#isEnabled()}
     * is true; their presses are still consumed otherwise. The two player-facing bindings
     * (open biome-style editor, open settings) always act.
     *
     * When the vertex-format override is cycled, all LOD meshes are rebuilt via
     * LodRenderer.rebuildAllMeshes.
     */
    private static void handleKeys(class_310 client) {
        // Read once, so every debug binding in this tick sees the same on/off state.
        boolean debugTools = LodDebugState.isEnabled();

        // The loop drains every pending press in this tick; with debug tools off, continue still
        // consumes each press without acting on it.
        while (CYCLE_VERTEX_FORMAT_KEY.method_1436()) {
            if (!debugTools) continue;
            int override = LodDebugState.cycleVertexFormatOverride();
            LodDebugCommon.sendMessage(client, "vertex format override: " + vertexFormatOverrideLabel(override));
            // Meshes are rebuilt once per press, so two presses in one tick rebuild twice.
            LodRenderer.rebuildAllMeshes();
        }

        while (CYCLE_FORCED_LOD_KEY.method_1436()) {
            if (!debugTools) continue;
            int level = LodDebugState.cycleForcedLevel();
            // A level of 0 means no forced level; any other value is shown as that single LOD.
            LodDebugCommon.sendMessage(client, "forced level: " + (level == 0 ? "off (LOD1-4)" : "LOD" + level + " only"));
        }

        while (TOGGLE_REFERENCE_QUAD_KEY.method_1436()) {
            if (!debugTools) continue;
            boolean enabled = LodDebugState.toggleReferenceQuad();
            LodDebugCommon.sendMessage(client, "debug reference quad: " + (enabled ? "on (look down)" : "off"));
        }

        while (COMPARE_SAMPLE_KEY.method_1436()) {
            if (!debugTools) continue;
            LodDebugCompare.compareAtPlayer(client);
        }

        // Open only if no other screen is up so a held or double-pressed key
        // can't stack duplicate editors.
        while (OPEN_BIOME_STYLE_KEY.method_1436()) {
            if (client.field_1755 == null) {
                client.method_1507(new BiomeStyleScreen());
            }
        }

        while (OPEN_SETTINGS_KEY.method_1436()) {
            if (client.field_1755 == null) {
                client.method_1507(new LodSettingsScreen());
            }
        }
    }

    /**
     * Only 1 and 2 name a forced format; 0 and any other value show the auto label.
     */
    private static String vertexFormatOverrideLabel(int override) {
        return switch (override) {
            case 1 -> "forced LIT";
            case 2 -> "forced CHEAP (position-color)";
            default -> "auto (config default / forced LIT if a shaderpack is active)";
        };
    }
}
