package com.welnolio.ecstatic.debug;

/** The debug tools' state; they act only while the game runs with -Decstatic.debug=true. */
public final class LodDebugState {

    // 0 auto (the setting), 1 LIT, 2 CHEAP.
    public static int vertexFormatOverride;
    // 0 all levels, else only that one.
    public static int forcedLevel;
    public static boolean referenceQuad;

    public static boolean isEnabled() {
        return Boolean.getBoolean("ecstatic.debug");
    }

    public static int cycleVertexFormatOverride() {
        return vertexFormatOverride = (vertexFormatOverride + 1) % 3;
    }

    public static int cycleForcedLevel() {
        return forcedLevel = (forcedLevel + 1) % 5;
    }

    public static boolean toggleReferenceQuad() {
        return referenceQuad = !referenceQuad;
    }
}
