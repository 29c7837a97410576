// Stand-in: FogRenderer.
package net.minecraft;
public class class_758 {
    /**
     * Minecraft's fog mode has two constants.
     */
    public enum class_4596 { field_20946 }
}
