// Stand-in: Fabric API's WorldRenderEvents.
package net.fabricmc.fabric.api.client.rendering.v1;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_4184;
import org.joml.Matrix4f;
public class WorldRenderEvents {
    public static final Event<Context> AFTER_TRANSLUCENT = new Event<>();
    /**
     * A record here; Fabric's Context is an interface.
     */
    public record Context(Stack matrixStack, Matrix4f projectionMatrix, class_4184 camera) {}
    public record Stack(Pose method_23760) {}
    public record Pose(Matrix4f method_23761) {}
}
