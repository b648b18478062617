package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's RenderLayers: the layer of each block, solid unless one was set. */
public final class class_4696 {
    public static final Map<class_2248, class_1921> BLOCK_LAYERS = new HashMap<>();

    private class_4696() {
    }

    public static class_1921 method_23679(class_2680 state) {
        return BLOCK_LAYERS.getOrDefault(state.method_26204(), class_1921.method_23577());
    }
}
