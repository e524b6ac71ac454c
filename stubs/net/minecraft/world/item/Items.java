// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

/** The items that the mod names, with the game's food values. */
public class Items {
    public static final Item f_41910_ = register("kelp", new Item.Properties());
    public static final Item f_42399_ = register("bowl", new Item.Properties());
    /**
     * Stacks to 64 here, where the game's wooden shovel, having durability, stacks to 1.
     */
    public static final Item f_42421_ = register("wooden_shovel", new Item.Properties());
    public static final Item f_42485_ = food("porkchop", 3, 0.3F);
    public static final Item f_42486_ = food("cooked_porkchop", 8, 0.8F);
    public static final Item f_42526_ = food("cod", 2, 0.1F);
    public static final Item f_42527_ = food("salmon", 2, 0.1F);
    public static final Item f_42530_ = food("cooked_cod", 5, 0.6F);
    public static final Item f_42531_ = food("cooked_salmon", 6, 0.8F);
    public static final Item f_42576_ = food("dried_kelp", 1, 0.3F);
    public static final Item f_42579_ = food("beef", 3, 0.3F);
    public static final Item f_42580_ = food("cooked_beef", 8, 0.8F);
    /**
     * Lacks the game's chance of hunger from eating raw chicken.
     */
    public static final Item f_42581_ = food("chicken", 2, 0.3F);
    public static final Item f_42582_ = food("cooked_chicken", 6, 0.6F);
    /**
     * This and the splash and lingering potions stack to 64 here, where the game stacks them to 1.
     */
    public static final Item f_42589_ = register("potion", new Item.Properties());
    public static final Item f_42620_ = food("potato", 1, 0.3F);
    public static final Item f_42658_ = food("mutton", 2, 0.3F);
    public static final Item f_42659_ = food("cooked_mutton", 6, 0.8F);
    public static final Item f_42674_ = food("baked_potato", 5, 0.6F);
    public static final Item f_42697_ = food("rabbit", 3, 0.3F);
    public static final Item f_42698_ = food("cooked_rabbit", 5, 0.6F);
    public static final Item f_42730_ = register("chorus_fruit", new Item.Properties().m_41489_(new FoodProperties.Builder()
            .m_38760_(4).m_38758_(0.3F).m_38765_().m_38767_()));
    public static final Item f_42736_ = register("splash_potion", new Item.Properties());
    public static final Item f_42739_ = register("lingering_potion", new Item.Properties());

    private static Item food(String name, int nutrition, float saturation) {
        return register(name, new Item.Properties().m_41489_(new FoodProperties.Builder()
                .m_38760_(nutrition).m_38758_(saturation).m_38767_()));
    }

    private static Item register(String name, Item.Properties properties) {
        Item item = new Item(properties);
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
