// Stand-in for Minecraft's Item: its id and maximum durability (0: it takes no damage).
package net.minecraft;

public class class_1792 {
    public final String id;
    public final int maxDamage;

    public class_1792(String id, int maxDamage) {
        this.id = id;
        this.maxDamage = maxDamage;
    }
}
