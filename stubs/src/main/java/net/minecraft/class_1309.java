package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

/** Stand-in for Minecraft's LivingEntity: health, status effects and equipment. */
public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private float health = 20.0F;

    protected class_1309(class_1937 world, float width, float height) {
        super(world, width, height);
    }

    public float method_6032() {
        return health;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0.0F;
    }

    /** Damage that ServerLivingEntityEvents.ALLOW_DAMAGE lets through lowers the health. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // When field_9236 is true, health still drops here, whereas Minecraft's version returns
        // false.
        if (!field_6002.field_9236 && !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) {
            return false;
        }
        health = Math.max(0.0F, health - amount);
        return true;
    }

    public boolean method_6092(class_1293 effect) {
        // Overwrites any effect of the same type and always returns true; Minecraft merges them.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    public abstract class_1799 method_6118(class_1304 slot);

    public abstract void method_5673(class_1304 slot, class_1799 stack);

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.MAIN_HAND ? class_1304.field_6173 : class_1304.field_6171);
    }
}
