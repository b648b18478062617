package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/**
 * Stand-in for Minecraft's client: a player joined to the stand-in server, the open screen, a
 * window of 640 by 360 scaled pixels, and ticks that end with ClientTickEvents.END_CLIENT_TICK.
 */
public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_636 field_1761;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041(640, 360);

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** The client plays as this server player from now on. */
    public void join(class_3222 player) {
        field_1724 = new class_746(player);
        field_1761 = new class_636(player);
        field_1755 = null;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.method_4486(), window.method_4502());
        }
    }

    public void method_1574() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
