// Stand-in for Minecraft's Identifier: namespace:path.
package net.minecraft;

public final class class_2960 {
    private final String id;

    /**
     * No character check is made here, unlike Minecraft's Identifier, which rejects invalid
     * characters.
     */
    class_2960(String namespace, String path) {
        id = namespace + ":" + path;
    }

    @Override
    public String toString() {
        return id;
    }
}
