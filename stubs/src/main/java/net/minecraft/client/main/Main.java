// Stand-in for the game's start: Fabric Loader's part (the entrypoints in fabric.mod.json) and the client's loop.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_357;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

public class Main {
    private static boolean dragging;

    public static void main(String[] args) throws Exception {
        class_310 client = start();
        long win = client.method_22683().method_4490();
        GLFW.glfwSetKeyCallback(win, (w, key, scancode, action, mods) -> {
            if (client.current_screen != null) {
                if (key == GLFW.GLFW_KEY_ESCAPE && action == GLFW.GLFW_PRESS)
                    client.method_29970(null);
            } else if (action != GLFW.GLFW_REPEAT) {
                class_304.set_key_state(key, action == GLFW.GLFW_PRESS);
            }
        });
        GLFW.glfwSetMouseButtonCallback(win, (w, button, action, mods) -> {
            if (button != GLFW.GLFW_MOUSE_BUTTON_LEFT)
                return;
            dragging = action == GLFW.GLFW_PRESS;
            if (!dragging)
                return;
            double[] x = new double[1], y = new double[1];
            GLFW.glfwGetCursorPos(w, x, y);
            click(client, x[0], y[0]);
        });
        GLFW.glfwSetCursorPosCallback(win, (w, x, y) -> {
            if (dragging)
                click(client, x, y);
        });
        while (!GLFW.glfwWindowShouldClose(win)) {
            GLFW.glfwPollEvents();
            tick(client);
            // Tick and frame share this one 50 ms step here, while the game draws frames apart
            // from its 20 ticks a second.
            Thread.sleep(50);
        }
        GLFW.glfwTerminate();
    }

    // the client, then Fabric Loader's part: every main entrypoint, then every client one
    public static class_310 start() throws Exception {
        class_310 client = new class_310();
        JsonObject entrypoints;
        try (Reader in = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main"))
            ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client"))
            ((ClientModInitializer) create(name)).onInitializeClient();
        return client;
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    // one pass of the loop: the end of the tick, the HUD, then an open screen's slider labels
    public static void tick(class_310 client) {
        class_4587 matrices = new class_4587();
        ClientTickEvents.END_CLIENT_TICK.for_each(listener -> listener.onEndTick(client));
        // The tick delta is always 0 in this stub, whereas the game passes the fraction of the
        // tick elapsed at that frame.
        HudRenderCallback.EVENT.for_each(listener -> listener.onHudRender(matrices, 0));
        if (client.current_screen != null)
            for (class_357 slider : client.current_screen.children)
                client.field_1772.method_1729(matrices, slider.get_message().toString(), slider.x, slider.y, -1);
    }

    // a left press or drag at window pixel (x, y) moves the open screen's slider under it (GUI scale 2)
    public static void click(class_310 client, double x, double y) {
        if (client.current_screen == null)
            return;
        for (class_357 slider : client.current_screen.children)
            if (x / 2 >= slider.x && x / 2 < slider.x + slider.width && y / 2 >= slider.y && y / 2 < slider.y + slider.height)
                slider.on_click(x / 2);
    }
}
