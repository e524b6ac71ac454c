// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11757_ = new SoundEvent("item.chorus_fruit.teleport");
    public static final SoundEvent f_11769_ = new SoundEvent("item.bottle.empty");
    public static final SoundEvent f_11770_ = new SoundEvent("item.bottle.fill");
    public static final SoundEvent f_11772_ = new SoundEvent("block.brewing_stand.brew");
    public static final SoundEvent f_11773_ = new SoundEvent("block.bubble_column.bubble_pop");
}
