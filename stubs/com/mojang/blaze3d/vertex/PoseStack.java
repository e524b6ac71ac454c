// Stand-in: Minecraft 1.20.1 / Forge 47 API.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.*;

public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>(java.util.List.of(new Matrix4f()));

    /**
     * Gives a matrix; the game's last() gives a Pose.
     */
    public Matrix4f last() {
        return stack.peek();
    }

    public void m_85836_() {
        stack.push(new Matrix4f(last()));
    }

    public void m_85849_() {
        stack.pop();
    }

    public void m_85837_(double x, double y, double z) {
        last().translate((float) x, (float) y, (float) z);
    }

    public void m_85841_(float x, float y, float z) {
        last().scale(x, y, z);
    }

    public void m_252781_(Quaternionf rotation) {
        last().rotate(rotation);
    }
}
