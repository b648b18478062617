package net.minecraft;

import java.util.function.ToIntFunction;

/** Stand-in for Minecraft's AbstractBlock, with its Settings and AbstractBlockState. */
public abstract class class_4970 {
    /**
     * Unlike the game, the settings are not kept, so no block here has hardness, resistance, light
     * or slipperiness.
     */
    protected class_4970(class_2251 settings) {
    }

    /** Stand-in for AbstractBlock.Settings: accepts every setting; nothing in this stand-in uses them. */
    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9632(float strength) {
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            return this;
        }

        public class_2251 method_29292() {
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            return this;
        }

        public class_2251 method_22488() {
            return this;
        }

        public class_2251 method_9628(float slipperiness) {
            return this;
        }
    }

    /** Stand-in for AbstractBlock.AbstractBlockState. */
    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        public class_2248 method_26204() {
            return block;
        }

        public boolean method_27852(class_2248 block) {
            return this.block == block;
        }
    }
}
