// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * No cancelable check, unlike Forge, which throws.
     */
    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
