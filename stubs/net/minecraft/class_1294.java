// Stand-in: MobEffects.
package net.minecraft;
public class class_1294 {
    /**
     * Plain strings, not effect objects.
     */
    public static final Object field_5919 = "blindness", field_38092 = "darkness";
}
