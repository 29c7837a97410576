// Stand-in: GameRenderer.
package net.minecraft;
public class class_757 {
    /**
     * A string, not a shader program.
     */
    public static Object method_34540() { return "position_color"; }
}
