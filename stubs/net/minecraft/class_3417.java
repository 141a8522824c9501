// Stand-in for Minecraft's SoundEvents: the two sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_6880.class_6883<class_3414> field_14622 = new class_6880.class_6883<>(new class_3414("minecraft:block.note_block.pling"));
    public static final class_6880.class_6883<class_3414> field_14624 = new class_6880.class_6883<>(new class_3414("minecraft:block.note_block.bass"));
}
