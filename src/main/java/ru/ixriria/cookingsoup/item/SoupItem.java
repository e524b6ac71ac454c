/*
 * Defines a bowl food whose nutrition, saturation, effects and teleport behaviour are read from
 * the stack's tag. createCustomSoup writes that tag from a list of ingredients. getFoodProperties
 * and the eating method then read the same keys: Nutrition, Saturation, Effects and HasChorus. A
 * stack without those keys falls back to the base food set in the constructor.
 */
package ru.ixriria.cookingsoup.item;

import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

public class SoupItem extends BowlFoodItem {

    // Сырой ингредиент -> приготовленный
    private static final Map<Item, Item> RAW_TO_COOKED = new HashMap<>();

    static {
        RAW_TO_COOKED.put(Items.f_42579_, Items.f_42580_);
        RAW_TO_COOKED.put(Items.f_42485_, Items.f_42486_);
        RAW_TO_COOKED.put(Items.f_42581_, Items.f_42582_);
        RAW_TO_COOKED.put(Items.f_42697_, Items.f_42698_);
        RAW_TO_COOKED.put(Items.f_42658_, Items.f_42659_);
        RAW_TO_COOKED.put(Items.f_42620_, Items.f_42674_);
        RAW_TO_COOKED.put(Items.f_42526_, Items.f_42530_);
        RAW_TO_COOKED.put(Items.f_42527_, Items.f_42531_);
        RAW_TO_COOKED.put(Items.f_41910_, Items.f_42576_);
    }

    public SoupItem(Properties properties) {
        // The base food, with nutrition 4 and saturation 0.6, applies only when the tag lacks
        // Nutrition or Saturation.
        super(properties.m_41489_(new FoodProperties.Builder()
                .m_38760_(4)
                .m_38758_(0.6f)
                .m_38767_()));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        // Effects and teleporting happen only where f_46443_ is false, while the super call at the
        // end runs on both sides.
        if (!level.f_46443_) {
            CompoundTag tag = stack.m_41783_();
            if (tag != null) {

                // Логика комбинированных эффектов
                if (tag.m_128425_("Effects", 9)) { // 9 - это ID типа NBT для списка
                    // Each compound in the list is turned back into an effect. Entries that give
                    // null are skipped, and the rest are applied in list order.
                    ListTag effectsList = tag.m_128437_("Effects", 10);
                    for (int i = 0; i < effectsList.size(); i++) {
                        CompoundTag effectTag = effectsList.m_128728_(i);
                        MobEffectInstance instance = MobEffectInstance.m_19560_(effectTag);
                        if (instance != null) {
                            livingEntity.m_7292_(instance);
                        }
                    }
                }

                // Логика телепортации эндера
                if (tag.m_128471_("HasChorus")) {
                    double x = livingEntity.m_20185_();
                    double y = livingEntity.m_20186_();
                    double z = livingEntity.m_20189_();

                    // The method makes up to 16 random tries and stops at the first that succeeds.
                    // x and z each vary within ±8 of the entity. y varies by -8 to +7 and is
                    // clamped between m_141937_() and m_151558_() - 1.
                    for (int i = 0; i < 16; ++i) {
                        double targetX = livingEntity.m_20185_() + (livingEntity.m_217043_().m_188500_() - 0.5D) * 16.0D;
                        double targetY = Mth.m_14008_(livingEntity.m_20186_() + (livingEntity.m_217043_().m_188503_(16) - 8), level.m_141937_(), level.m_151558_() - 1);
                        double targetZ = livingEntity.m_20189_() + (livingEntity.m_217043_().m_188500_() - 0.5D) * 16.0D;

                        if (livingEntity.m_20159_()) {
                            livingEntity.m_8127_();
                        }

                        if (livingEntity.m_20984_(targetX, targetY, targetZ, true)) {
                            // The sound plays at the saved starting position and again on the
                            // entity, so it is heard where the entity was and where it lands.
                            level.m_6263_(null, x, y, z, SoundEvents.f_11757_, SoundSource.PLAYERS, 1.0F, 1.0F);
                            livingEntity.m_5496_(SoundEvents.f_11757_, 1.0F, 1.0F);
                            break;
                        }
                    }
                }
            }
        }

        return super.m_5922_(stack, level, livingEntity);
    }

    @Override
    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) {
        CompoundTag tag = stack.m_41783_();
        // Both keys must be present. If only one is there, the base food is used, not a mix.
        if (tag != null && tag.m_128441_("Nutrition") && tag.m_128441_("Saturation")) {
            int nutrition = tag.m_128451_("Nutrition");
            float saturation = tag.m_128457_("Saturation");

            return new FoodProperties.Builder()
                    .m_38760_(nutrition)
                    .m_38758_(saturation)
                    .m_38765_()
                    .m_38767_();
        }
        return super.getFoodProperties(stack, entity);
    }

    // Метод для создания кастомной еды из ингредиентов
    public static ItemStack createCustomSoup(List<ItemStack> ingredients, SoupItem soupItem) {
        // The soup tag gets its values in these steps: skip empty stacks, map each raw item to its
        // cooked form, add up that form's food values, and collect effects from both the food and
        // any potion on the original stack.
        ItemStack result = new ItemStack(soupItem);
        CompoundTag tag = result.m_41784_();

        int totalNutrition = 0;
        float totalSaturation = 0;
        int foodCount = 0;
        boolean hasChorus = false;
        ListTag effectsList = new ListTag();

        for (ItemStack ingredient : ingredients) {
            if (ingredient.m_41619_()) continue;

            Item item = ingredient.m_41720_();
            Item finalItem = RAW_TO_COOKED.getOrDefault(item, item);

            // The chorus check uses the original item, not the mapped one.
            if (item == Items.f_42730_) {  // Если в варево попал chorus fruit
                hasChorus = true;
            }

            // Собираем данные о еде (сыром или готовом)
            if (finalItem.m_41472_()) {
                // The nutrition and saturation added here are those of the cooked form when the
                // map has one.
                FoodProperties food = finalItem.getFoodProperties(new ItemStack(finalItem), null);
                if (food != null) {
                    totalNutrition += food.m_38744_();
                    totalSaturation += food.m_38745_();
                    foodCount++;

                    for (Pair<MobEffectInstance, Float> pair : food.m_38749_()) {
                        // Only the first element of each pair is stored. The paired chance is
                        // dropped, so every listed food effect is applied when the soup is eaten.
                        effectsList.add(pair.getFirst().m_19555_(new CompoundTag()));
                    }
                }
            }

            // Извлекаем эффекты зелий
            List<MobEffectInstance> potionEffects = PotionUtils.m_43547_(ingredient);
            if (!potionEffects.isEmpty()) {
                for (MobEffectInstance effect : potionEffects) {
                    effectsList.add(effect.m_19555_(new CompoundTag()));
                }
            }
        }

        // Питательность не меньше 1, чтобы итоговая еда всегда создавалась.
        tag.m_128405_("Nutrition", Math.max(1, totalNutrition));

        // Если еды не было, задаем базовое насыщение 0.5, чтобы еда не была "пустой"
        float finalSaturation = foodCount > 0 ? (totalSaturation / foodCount) : 0.5F;
        tag.m_128350_("Saturation", finalSaturation);

        tag.m_128379_("HasChorus", hasChorus);

        if (!effectsList.isEmpty()) {
            // An empty list is not written, so the effect loop in the eating method finds no
            // Effects key and is skipped.
            tag.m_128365_("Effects", effectsList);
        }

        return result;
    }
}
