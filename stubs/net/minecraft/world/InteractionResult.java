// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world;

public enum InteractionResult {
    /**
     * The game's enum also has CONSUME_PARTIAL, which is missing here.
     */
    SUCCESS, CONSUME, PASS, FAIL;

    public static InteractionResult m_19078_(boolean isClientSide) {
        return isClientSide ? SUCCESS : CONSUME;
    }
}
