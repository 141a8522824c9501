// Stand-in for Minecraft's MutableText: a literal or a translation key with its arguments, and a colour.
// A key is shown through assets/<namespace>/lang/en_us.json on the class path, or as itself when that lacks it.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class class_5250 implements class_2561 {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();

    private final String literal;
    private final String key;
    private final Object[] args;
    private class_124 color;

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    @Override
    public class_5250 method_27661() {
        return new class_5250(literal, key, args).method_27692(color);
    }

    public class_5250 method_27696(class_2583 style) {
        return style.color != null ? method_27692(style.color) : this;
    }

    public class_5250 method_27692(class_124 formatting) {
        color = formatting;
        return this;
    }

    @Override
    public String getString() {
        return render(false);
    }

    // With codes, a coloured part is written as §<code>...§r.
    String render(boolean codes) {
        String text = literal;
        if (key != null) {
            JsonElement pattern = LANGUAGES.computeIfAbsent(key.split("\\.")[1], class_5250::language).get(key);
            Object[] shown = Arrays.stream(args).map(arg -> arg instanceof class_5250 part ? part.render(codes) : arg).toArray();
            text = pattern == null ? key : String.format(pattern.getAsString(), shown);
        }
        return codes && color != null ? "§" + color.code + text + "§r" : text;
    }

    private static JsonObject language(String namespace) {
        InputStream in = class_5250.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
