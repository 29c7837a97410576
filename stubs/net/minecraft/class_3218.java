// Stand-in: ServerLevel, with its ground heights.
package net.minecraft;
import java.util.function.IntBinaryOperator;
public record class_3218(IntBinaryOperator heights) {
    public int method_8624(class_2902.class_2903 type, int x, int z) { return heights.applyAsInt(x, z); }
}
