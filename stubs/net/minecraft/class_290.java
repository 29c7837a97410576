// Stand-in: DefaultVertexFormat.
package net.minecraft;
public class class_290 {
    public static final class_293 field_1576 = new class_293("POSITION_COLOR"), field_29337 = new class_293("POSITION_COLOR_NORMAL");
}
