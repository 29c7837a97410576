// Stand-in: Entity.
package net.minecraft;
public class class_1297 {
    /**
     * Fixed unless reassigned; Minecraft's follows the entity.
     */
    public class_2338 pos = new class_2338(0, 64, 0);
    public class_2338 method_24515() { return pos; }
}
