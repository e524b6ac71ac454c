// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.level.biome;

public class Biome {
    public enum Precipitation {
        NONE, RAIN, SNOW
    }
}
