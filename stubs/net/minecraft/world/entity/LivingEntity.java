// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/** Also what the game keeps on Entity and, for players, in FoodData. */
public class LivingEntity {
    private final Level level;
    private double x, y, z;
    private final RandomSource random = RandomSource.create();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public int foodLevel;
    public float saturationLevel;
    public LivingEntity vehicle;

    public LivingEntity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public RandomSource m_217043_() {
        return random;
    }

    public boolean m_20159_() {
        return vehicle != null;
    }

    public void m_8127_() {
        vehicle = null;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.f_41583_);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public boolean m_7292_(MobEffectInstance effect) {
        return effects.add(effect);
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
    }

    /** To the first spot above a non-air block, scanning down. */
    public boolean m_20984_(double x, double y, double z, boolean broadcastEvent) {
        // Unlike the game, broadcastEvent is ignored, any non-air block counts as ground, y
        // becomes whole and no collision or liquid check is made.
        for (int by = (int) Math.floor(y); by > level.m_141937_(); by--) {
            BlockPos below = new BlockPos((int) Math.floor(x), by - 1, (int) Math.floor(z));
            if (!level.m_8055_(below).m_60713_(Blocks.AIR)) {
                setPos(x, by, z);
                return true;
            }
        }
        return false;
    }

    /** Forge asks the item for the stack's food. */
    public ItemStack eat(Level level, ItemStack stack) {
        // Unlike the game, food is not capped at 20 nor saturation at the food level, and no sound
        // or effect follows.
        FoodProperties food = stack.m_41720_().getFoodProperties(stack, this);
        foodLevel += food.m_38744_();
        saturationLevel += food.m_38744_() * food.m_38745_() * 2.0F;
        stack.m_41774_(1);
        return stack;
    }
}
