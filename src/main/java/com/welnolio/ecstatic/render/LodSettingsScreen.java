/*
 * A screen titled "Ecstatic settings" that adds nothing beyond its title.
 */
package com.welnolio.ecstatic.render;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Settings editor: a title only. */
public class LodSettingsScreen extends class_437 {

    public LodSettingsScreen() {
        super(class_2561.method_43470("Ecstatic settings"));
    }
}
