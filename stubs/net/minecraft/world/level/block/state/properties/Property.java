// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.world.level.block.state.properties;

/** The game's IntegerProperty and BooleanProperty in one. */
public record Property<T extends Comparable<T>>(String name, T defaultValue) {
    @Override
    public String toString() {
        return name;
    }
}
