package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's Entity: position, velocity, box, UUID; no physics. */
public abstract class class_1297 {
    protected final class_1937 field_6002;
    protected final class_5819 field_5974 = class_5819.method_43047();
    public float field_6017;
    private final UUID field_6021 = UUID.randomUUID();
    private final float width;
    private final float height;
    private class_243 field_22467 = class_243.field_1353;
    private class_243 field_18276 = class_243.field_1353;
    private boolean removed;
    private boolean sneaking;

    /**
     * Minecraft's entity constructor takes an entity type and gets the size from it; here width
     * and height are passed in directly, and method_5829 rebuilds the box from them on every call.
     */
    protected class_1297(class_1937 world, float width, float height) {
        this.field_6002 = world;
        this.width = width;
        this.height = height;
    }

    public class_1937 method_37908() {
        return field_6002;
    }

    public UUID method_5667() {
        return field_6021;
    }

    public class_243 method_19538() {
        return field_22467;
    }

    public double method_23317() {
        return field_22467.field_1352;
    }

    public double method_23318() {
        return field_22467.field_1351;
    }

    public double method_23321() {
        return field_22467.field_1350;
    }

    public void method_5814(double x, double y, double z) {
        field_22467 = new class_243(x, y, z);
    }

    public class_243 method_18798() {
        return field_18276;
    }

    public void method_18799(class_243 velocity) {
        field_18276 = velocity;
    }

    public class_238 method_5829() {
        return new class_238(method_23317() - width / 2, method_23318(), method_23321() - width / 2,
                method_23317() + width / 2, method_23318() + height, method_23321() + width / 2);
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_31472() {
        removed = true;
        field_6002.entities.remove(this);
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }
}
