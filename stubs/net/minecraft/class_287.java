// Stand-in: BufferBuilder, keeping the format and each vertex's height.
package net.minecraft;
import java.util.*;
public class class_287 {
    private class_293 format;
    private final List<Double> heights = new ArrayList<>();
    public class_287(int capacity) {}
    public void method_1328(class_293.class_5596 mode, class_293 format) { this.format = format; }
    public class_287 method_22912(double x, double y, double z) { heights.add(y); return this; }
    public class_287 method_39415(int argb) { return this; }
    public class_287 method_22914(float x, float y, float z) { return this; }
    public void method_1344() {}
    /**
     * Returns itself; Minecraft's returns a finished buffer.
     */
    public class_287 method_1326() { return this; }
    public String toString() { return heights.size() + " " + format.name(); }
}
