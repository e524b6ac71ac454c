// Stand-in for the Minecraft 1.20.1 / Forge 47 API.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A class registers its static listeners, an object its instance ones. */
    void register(Object target);

    /** True when cancelled. */
    boolean post(Event event);
}
