// Stand-in for Minecraft's Formatting: the colours the mod uses, each with its formatting code.
package net.minecraft;

public enum class_124 {
    field_1060('a'), field_1054('e'), field_1061('c'), field_1068('f'), field_1075('b'), field_1064('5'),
    field_1065('6'), field_1080('7'), field_1062('3'), field_1077('2'), field_1063('8');

    final char code;

    class_124(char code) {
        this.code = code;
    }
}
