// Stand-in for Minecraft's SoundEvent: its id.
package net.minecraft;

public final class class_3414 {
    final String id;

    class_3414(String id) {
        this.id = id;
    }
}
