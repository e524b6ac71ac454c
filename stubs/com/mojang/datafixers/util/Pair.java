// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package com.mojang.datafixers.util;

public record Pair<F, S>(F first, S second) {
    public F getFirst() {
        return first;
    }
}
