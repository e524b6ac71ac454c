// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.level.block;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    /**
     * Every block gets default properties, unlike the game, which sets hardness, sound and more.
     */
    public static final Block AIR = new Block(new Properties());
    public static final Block f_50256_ = new Block(new Properties());
    public static final Block f_152476_ = new LayeredCauldronBlock(new Properties(),
            precipitation -> precipitation == Biome.Precipitation.RAIN, CauldronInteraction.f_175606_);
    public static final Block f_50083_ = new Block(new Properties());
    public static final Block f_50084_ = new Block(new Properties());
    public static final Block f_50450_ = new Block(new Properties());
    public static final Block f_50683_ = new CampfireBlock(new Properties());
    public static final Block f_50684_ = new CampfireBlock(new Properties());
}
