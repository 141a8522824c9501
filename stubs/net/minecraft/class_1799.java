// Stand-in for Minecraft's ItemStack: an item, the damage it has taken and an optional custom name.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792("air", 0), 0, null);

    private final class_1792 item;
    private final int damage;
    private final String customName;

    public class_1799(class_1792 item, int damage, String customName) {
        this.item = item;
        this.damage = damage;
        this.customName = customName;
    }

    /**
     * Only the shared empty stack counts as empty here, whereas Minecraft's isEmpty is also true
     * for an air item or a count of zero.
     */
    public boolean method_7960() {
        return this == field_8037;
    }

    public boolean method_7963() {
        return item.maxDamage > 0;
    }

    public int method_7936() {
        return item.maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    public class_2561 method_7964() {
        if (customName != null) {
            return class_2561.method_43470(customName);
        }
        StringBuilder name = new StringBuilder();
        for (String word : item.id.split("_")) {
            name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return class_2561.method_43470(name.toString());
    }

    public class_1792 method_7909() {
        return item;
    }
}
