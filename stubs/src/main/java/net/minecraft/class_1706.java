package net.minecraft;

/**
 * Stand-in for Minecraft's AnvilScreenHandler. Its own (vanilla) rules know one combination, the
 * repair of damaged gear with its material, a quarter of the durability and a level per unit used;
 * every other pair gives no output at no cost, unless a mixin takes over.
 */
public class class_1706 extends class_4861 {
    private final class_3915 field_7770 = class_3915.method_17403();
    private int field_7776;

    public class_1706(int syncId, class_1661 inventory, class_3914 context) {
        super(null, syncId, inventory, context);
    }

    public int method_17369() {
        return field_7770.method_17407();
    }

    @Override
    public void method_24928() {
        class_1799 result = field_22480.method_5438(0).method_7972();
        class_1799 material = field_22480.method_5438(1);
        field_7776 = 0;
        if (result.method_7963() && result.method_7909().method_7878(result, material)) {
            for (; field_7776 < material.method_7947() && result.method_7919() > 0; field_7776++) {
                result.method_7974(result.method_7919() - result.method_7936() / 4);
            }
        }
        field_22479.method_5447(0, field_7776 > 0 ? result : class_1799.field_8037);
        field_7770.method_17404(field_7776);
    }

    @Override
    protected boolean method_24927(class_1657 player, boolean present) {
        return (player.method_31549().field_7477 || player.field_7520 >= field_7770.method_17407()) && field_7770.method_17407() > 0;
    }

    @Override
    protected void method_24923(class_1657 player, class_1799 stack) {
        if (!player.method_31549().field_7477) {
            player.method_7316(-field_7770.method_17407());
        }
        class_1799 material = field_22480.method_5438(1);
        material.method_7934(field_7776);
        field_22480.method_5447(1, material);
        field_22480.method_5447(0, class_1799.field_8037);
        field_7770.method_17404(0);
    }
}
