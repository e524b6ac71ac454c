// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    /**
     * Empty, unlike the game's Context.
     */
    class Context {
    }
}
