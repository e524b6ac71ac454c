// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockAndTintGetter {
    /**
     * Holds only the block-entity lookup, which the game declares on BlockGetter.
     */
    BlockEntity m_7702_(BlockPos pos);
}
