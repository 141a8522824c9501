// Stand-in for Minecraft's Registries: the item registry, which gives minecraft:<id>.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_1792> field_41178 = item -> new class_2960("minecraft", item.id);
}
