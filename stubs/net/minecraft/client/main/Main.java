// Stand-in: Minecraft's client Main; it plays the game, one key press a frame.
package net.minecraft.client.main;
import com.mojang.blaze3d.systems.RenderSystem;
import com.welnolio.ecstatic.EcstaticFabric;
import com.welnolio.ecstatic.mixin.FogRendererMixin;
import java.lang.reflect.Method;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.joml.Matrix4f;
public class Main {
    public static final class_310 client = class_310.method_1551();
    public static class_5636 cameraFluid = class_5636.field_27888;
    /**
     * Only initializes the mod and starts a server whose overworld height is 64 + x/8; Minecraft's
     * main launches the client.
     */
    public static void main(String[] args) throws Exception {
        new EcstaticFabric().onInitialize();
        MinecraftServer server = new MinecraftServer(new class_3218((x, z) -> 64 + x / 8));
        ServerLifecycleEvents.SERVER_STARTED.forEach(listener -> listener.accept(server));
        for (String arg : args) System.out.println(arg + ": " + play(arg));
    }
    /**
     * Absent from Minecraft: runs one tick with one pending press, fog setup and a world render,
     * then reports them.
     */
    public static String play(String key) throws Exception {
        class_304.ALL.get(key).presses++;
        client.field_1724.chat.clear();
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(client));
        class_4184 camera = new class_4184(cameraFluid, client.field_1724, new class_2338(0, 80, 0));
        RenderSystem.setShaderFogStart(224);
        // The mixin's one handler, run as Mixin runs it at setupFog's TAIL.
        Method handler = FogRendererMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        handler.invoke(null, camera, class_758.class_4596.field_20946, 256f, false, 0f, null);
        class_291.drawn.clear();
        Matrix4f identity = new Matrix4f();
        WorldRenderEvents.AFTER_TRANSLUCENT.forEach(listener -> listener.accept(new WorldRenderEvents.Context(
                new WorldRenderEvents.Stack(new WorldRenderEvents.Pose(identity)), identity, camera)));
        return "fog " + RenderSystem.fogStart + ", meshes " + class_291.drawn + ", chat " + client.field_1724.chat
                + (client.field_1755 == null ? "" : ", screen " + client.field_1755.title.text());
    }
}
