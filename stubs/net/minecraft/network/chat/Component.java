// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraft.network.chat;

@FunctionalInterface
public interface Component {
    /** The translation key, as given. */
    String getKey();

    static Component m_237115_(String key) {
        return () -> key;
    }
}
