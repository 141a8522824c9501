// Stand-in for Minecraft's PlayerInventory: the four armour stacks, 0 feet, 1 legs, 2 chest, 3 head.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] armor = new class_1799[4];

    class_1661() {
        Arrays.fill(armor, class_1799.field_8037);
    }

    public class_1799 method_7372(int slot) {
        return armor[slot];
    }
}
