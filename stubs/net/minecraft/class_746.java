// Stand-in for Minecraft's ClientPlayerEntity: its hands and armour; what it is shown or played is printed and kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
    /**
     * Hands are plain fields apart from the inventory, unlike Minecraft, where the main-hand stack
     * is read from the selected inventory slot.
     */
    public class_1799 mainHand = class_1799.field_8037;
    public class_1799 offHand = class_1799.field_8037;
    public final class_1661 inventory = new class_1661();
    public final List<String> shown = new ArrayList<>();

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        show((overlay ? "[action bar] " : "[chat] ") + ((class_5250) message).render(true));
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        show("[sound] " + sound.id + " " + volume + " " + pitch);
    }

    private void show(String line) {
        System.out.println(line);
        shown.add(line);
    }
}
