package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_3956;
import net.minecraft.class_9694;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the crafting table's 3 by 3 grid: the result is what the first matching crafting
 * recipe of the server crafts; crafting uses up one of each input.
 */
public final class CraftingGrid {
    private final MinecraftServer server;
    private final List<class_1799> stacks = new ArrayList<>(Collections.nCopies(9, class_1799.field_8037));

    public CraftingGrid(MinecraftServer server) {
        this.server = server;
    }

    public void set(int slot, class_1799 stack) {
        stacks.set(slot, stack);
    }

    public class_1799 get(int slot) {
        return stacks.get(slot);
    }

    public class_1799 result() {
        class_9694 input = class_9694.method_59986(3, 3, stacks);
        return server.method_3772().method_8132(class_3956.CRAFTING, input, server.method_30002())
                .filter(entry -> entry.value().method_8113(3, 3))
                .map(entry -> entry.value().method_8116(input, null))
                .orElse(class_1799.field_8037);
    }

    public class_1799 craft() {
        class_1799 result = result();
        if (!result.method_7960()) {
            // Each non-empty slot loses one item and nothing is left behind, where the game leaves
            // recipe remainders such as an empty bucket.
            stacks.stream().filter(stack -> !stack.method_7960()).forEach(stack -> stack.method_7934(1));
        }
        return result;
    }
}
