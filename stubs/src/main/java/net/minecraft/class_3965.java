package net.minecraft;

/** Stand-in for Minecraft's BlockHitResult: the block that was clicked. */
public class class_3965 {
    private final class_2338 blockPos;

    public class_3965(class_2338 blockPos) {
        this.blockPos = blockPos;
    }

    public class_2338 method_17777() {
        return blockPos;
    }
}
