// Stand-in for Minecraft's Items: the items the mod names, with their ids and maximum durabilities.
package net.minecraft;

/**
 * Holds only these tools, weapons and the shield, while Minecraft's Items also lists armour such
 * as the iron helmet. An id not listed here is built by the launcher with the durability from its
 * input line, or 0.
 */
public final class class_1802 {
    public static final class_1792 field_8647 = new class_1792("wooden_pickaxe", 59),
        field_8406 = new class_1792("wooden_axe", 59), field_8876 = new class_1792("wooden_shovel", 59),
        field_8167 = new class_1792("wooden_hoe", 59), field_8091 = new class_1792("wooden_sword", 59);
    public static final class_1792 field_8387 = new class_1792("stone_pickaxe", 131),
        field_8062 = new class_1792("stone_axe", 131), field_8776 = new class_1792("stone_shovel", 131),
        field_8431 = new class_1792("stone_hoe", 131), field_8528 = new class_1792("stone_sword", 131);
    public static final class_1792 field_8403 = new class_1792("iron_pickaxe", 250),
        field_8475 = new class_1792("iron_axe", 250), field_8699 = new class_1792("iron_shovel", 250),
        field_8609 = new class_1792("iron_hoe", 250), field_8371 = new class_1792("iron_sword", 250);
    public static final class_1792 field_8335 = new class_1792("golden_pickaxe", 32),
        field_8825 = new class_1792("golden_axe", 32), field_8322 = new class_1792("golden_shovel", 32),
        field_8303 = new class_1792("golden_hoe", 32), field_8845 = new class_1792("golden_sword", 32);
    public static final class_1792 field_8377 = new class_1792("diamond_pickaxe", 1561),
        field_8556 = new class_1792("diamond_axe", 1561), field_8250 = new class_1792("diamond_shovel", 1561),
        field_8527 = new class_1792("diamond_hoe", 1561), field_8802 = new class_1792("diamond_sword", 1561);
    public static final class_1792 field_22024 = new class_1792("netherite_pickaxe", 2031),
        field_22025 = new class_1792("netherite_axe", 2031), field_22023 = new class_1792("netherite_shovel", 2031),
        field_22026 = new class_1792("netherite_hoe", 2031), field_22022 = new class_1792("netherite_sword", 2031);
    public static final class_1792 field_8378 = new class_1792("fishing_rod", 64),
        field_8884 = new class_1792("flint_and_steel", 64);
    public static final class_1792 field_8102 = new class_1792("bow", 384);
    public static final class_1792 field_8255 = new class_1792("shield", 336);
    public static final class_1792 field_8868 = new class_1792("shears", 238);
}
