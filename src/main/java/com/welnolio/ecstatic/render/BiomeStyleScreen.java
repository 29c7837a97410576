package com.welnolio.ecstatic.render;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/** The biome style editor: a title only. */
public class BiomeStyleScreen extends class_437 {

    public BiomeStyleScreen() {
        super(class_2561.method_43470("Biome styles"));
    }
}
