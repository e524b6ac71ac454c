// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.food;

import java.util.*;

import com.mojang.datafixers.util.Pair;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private int nutrition;
    private float saturationModifier;
    private boolean canAlwaysEat;
    /** Empty: the foods here that the mod scores have none. */
    private final List<Pair<MobEffectInstance, Float>> effects = new ArrayList<>();

    public int m_38744_() {
        return nutrition;
    }

    public float m_38745_() {
        return saturationModifier;
    }

    public List<Pair<MobEffectInstance, Float>> m_38749_() {
        return effects;
    }

    public static class Builder {
        private final FoodProperties food = new FoodProperties();

        public Builder m_38760_(int nutrition) {
            food.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            food.saturationModifier = saturationModifier;
            return this;
        }

        public Builder m_38765_() {
            food.canAlwaysEat = true;
            return this;
        }

        /**
         * Returns the builder's own object, so later builder calls still change it, where the game
         * builds a new one.
         */
        public FoodProperties m_38767_() {
            return food;
        }
    }
}
