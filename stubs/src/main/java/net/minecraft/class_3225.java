package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

/** Stand-in for Minecraft's ServerPlayerInteractionManager: a right-click on a block goes to UseBlockCallback. */
public class class_3225 {
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hitResult) {
        return UseBlockCallback.EVENT.invoker().interact(player, world, hand, hitResult);
    }
}
