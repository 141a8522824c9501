// Stand-in for Fabric Loader and the game: starts the mod from fabric.mod.json, then plays a tick per input line.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

public final class Launcher {
    private final class_310 client = new class_310();
    public final class_746 player = new class_746();
    private final class_638 world = new class_638();

    public Launcher() throws Exception {
        JsonElement mod = JsonParser.parseReader(new InputStreamReader(
            Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8));
        // Only client entrypoints are run, each read as a plain class-name string. Fabric Loader
        // also runs main entrypoints first and accepts an entry written as an object with an
        // adapter and a value, which getAsString here rejects.
        for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
                .onInitializeClient();
        }
        tick("join");
    }

    public static void main(String[] args) throws Exception {
        Launcher game = new Launcher();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println("> " + line);
            game.tick(line);
        }
    }

    // Applies one line of README.md's start section, then ends the tick.
    public void tick(String line) throws IllegalAccessException {
        int name = line.indexOf(" name=");
        String[] words = (name < 0 ? line : line.substring(0, name)).trim().split("\\s+");
        switch (words[0]) {
            case "leave" -> {
                client.field_1724 = null;
                client.field_1687 = null;
            }
            case "join" -> {
                client.field_1724 = player;
                client.field_1687 = world;
            }
            case "tick", "" -> { }
            default -> put(words[0], words[1].equals("empty") ? class_1799.field_8037
                : new class_1799(item(words), Integer.parseInt(words[2]), name < 0 ? null : line.substring(name + 6)));
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    private void put(String slot, class_1799 stack) {
        switch (slot) {
            case "MAIN_HAND" -> player.mainHand = stack;
            case "OFF_HAND" -> player.offHand = stack;
            default -> player.inventory.armor[List.of("FEET", "LEGS", "CHEST", "HEAD").indexOf(slot)] = stack;
        }
    }

    private static class_1792 item(String[] words) throws IllegalAccessException {
        for (Field field : class_1802.class.getFields()) {
            class_1792 item = (class_1792) field.get(null);
            if (item.id.equals(words[1])) {
                return item;
            }
        }
        return new class_1792(words[1], words.length > 3 ? Integer.parseInt(words[3]) : 0);
    }
}
