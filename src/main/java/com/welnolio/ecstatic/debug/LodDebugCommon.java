package com.welnolio.ecstatic.debug;

import net.minecraft.class_2561;
import net.minecraft.class_310;

/** Shows the debug tools' messages in the player's chat. */
public final class LodDebugCommon {

    public static void sendMessage(class_310 client, String text) {
        client.field_1724.method_7353(class_2561.method_43470("[Ecstatic] " + text), false);
    }
}
