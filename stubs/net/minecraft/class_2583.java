// Stand-in for Minecraft's Style: its colour alone.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null);

    final class_124 color;

    private class_2583(class_124 color) {
        this.color = color;
    }

    public class_2583 method_27706(class_124 formatting) {
        return new class_2583(formatting);
    }
}
