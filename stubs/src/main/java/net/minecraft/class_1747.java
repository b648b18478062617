package net.minecraft;

/** Stand-in for Minecraft's BlockItem: the item of a block, found again from the block. */
public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        field_8003.put(block, this);
    }

    public class_2248 method_7711() {
        return block;
    }

    @Override
    public String method_7876() {
        return super.method_7876().replaceFirst("^item\\.", "block.");
    }
}
