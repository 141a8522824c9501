// Stand-in for Minecraft's Text: a literal or a translation key with its arguments.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String text) {
        return new class_5250(text, null, null);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    class_5250 method_27661();

    String getString();
}
