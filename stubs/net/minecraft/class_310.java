// Stand-in: Minecraft, the client.
package net.minecraft;
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;
    /**
     * Always set; Minecraft's is null outside worlds.
     */
    public class_1309 field_1724 = new class_1309();
    public static class_310 method_1551() { return INSTANCE; }
    public void method_1507(class_437 screen) { field_1755 = screen; }
}
