// Stand-in: RenderSystem, keeping the fog.
package com.mojang.blaze3d.systems;
public class RenderSystem {
    public static float fogStart, fogEnd;
    public static void setShaderFogStart(float start) { fogStart = start; }
    public static void setShaderFogEnd(float end) { fogEnd = end; }
}
