// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.effect;

import net.minecraft.nbt.CompoundTag;

/** The effect is the game's numeric id. */
public class MobEffectInstance {
    private final int id;
    private final int duration;
    private final int amplifier;

    public MobEffectInstance(int id, int duration, int amplifier) {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** Null for no effect id, as in the game. */
    public static MobEffectInstance m_19560_(CompoundTag tag) {
        int id = tag.m_128451_("Id");
        return id > 0 ? new MobEffectInstance(id, tag.m_128451_("Duration"), tag.getByte("Amplifier")) : null;
    }

    public CompoundTag m_19555_(CompoundTag tag) {
        tag.m_128405_("Id", id);
        tag.putByte("Amplifier", (byte) amplifier);
        tag.m_128405_("Duration", duration);
        return tag;
    }
}
