// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

/**
 * RandomSource is a class over java.util.Random here, while in the game it is an interface.
 */
public class Stats {
    public static final ResourceLocation f_12944_ = new ResourceLocation("use_cauldron");
}
