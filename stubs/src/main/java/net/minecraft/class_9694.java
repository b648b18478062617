package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's CraftingRecipeInput: the stacks of a crafting grid. */
public final class class_9694 implements class_9695 {
    private final List<class_1799> stacks;

    private class_9694(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    public static class_9694 method_59986(int width, int height, List<class_1799> stacks) {
        return new class_9694(List.copyOf(stacks));
    }

    public List<class_1799> method_59989() {
        return stacks;
    }

    /** How many of the stacks are not empty. */
    public int method_59990() {
        return (int) stacks.stream().filter(stack -> !stack.method_7960()).count();
    }
}
