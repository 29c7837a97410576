// Stand-in: MinecraftServer.
package net.minecraft.server;
import net.minecraft.class_3218;
public record MinecraftServer(class_3218 method_30002) {}
