package net.minecraft;

/** Stand-in for Minecraft's RegistryWrapper; nothing here reads it. */
public interface class_7225 {
    /** Stand-in for RegistryWrapper.WrapperLookup. */
    interface class_7874 {
    }
}
