// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE, MODEL
}
