// Stand-in: VertexBuffer; drawing adds the uploaded builder to drawn.
package net.minecraft;
import java.util.*;
import org.joml.Matrix4f;
public class class_291 implements AutoCloseable {
    public static final List<class_287> drawn = new ArrayList<>();
    public enum class_8555 { field_44793 }
    private class_287 uploaded;
    public class_291(class_8555 usage) {}
    public void method_1353() {}
    public static void method_1354() {}
    public void method_1352(class_287 builder) { uploaded = builder; }
    public void method_34427(Matrix4f modelView, Matrix4f projection, Object shader) { drawn.add(uploaded); }
    /**
     * Only drops the builder; Minecraft's frees GPU buffers.
     */
    public void close() { uploaded = null; }
}
