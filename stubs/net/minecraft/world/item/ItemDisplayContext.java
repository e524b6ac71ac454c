// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    FIXED
}
