package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's HandledScreens: the screen of each menu type. */
public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    private class_3929() {
    }

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * Shows the screen of the player's open menu. Client and server share one process here, so the
     * screen works on the server's menu instead of a copy kept in sync.
     */
    @SuppressWarnings("unchecked")
    public static void method_17541(class_3917<?> type, class_310 client, int syncId, class_2561 title) {
        class_3930<class_1703, ?> provider = (class_3930<class_1703, ?>) PROVIDERS.get(type);
        class_1703 handler = client.field_1724.serverPlayer().field_7512;
        if (provider != null && handler != null && handler.field_7763 == syncId) {
            client.method_1507(provider.create(handler, client.field_1724.method_31548(), title));
        }
    }

    /** Stand-in for HandledScreens.Provider. */
    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
