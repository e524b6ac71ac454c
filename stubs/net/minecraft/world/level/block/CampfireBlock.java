// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * Not an EntityBlock here, so placing it makes no block entity, unlike the game's campfire.
 */
public class CampfireBlock extends Block {
    public static final Property<Boolean> f_51227_ = new Property<>("lit", true);

    public CampfireBlock(Properties properties) {
        super(properties, f_51227_);
    }
}
