// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class BowlFoodItem extends Item {
    public BowlFoodItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        super.m_5922_(stack, level, entity);
        // Always a bowl, where the game gives creative players back the eaten stack.
        return new ItemStack(Items.f_42399_);
    }
}
