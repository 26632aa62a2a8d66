/*
 * Holds the mod's shared client state in one instance: the three key bindings, the FOV change
 * speed multiplier, and two flags that track whether the FOV is changing and whether its on-screen
 * value is fading out. onInitialize stores the instance that get_instance returns, and
 * get_instance gives null until then. register_keybindings must run after that to fill the binding
 * fields, which stay null until it does. Input and screen code read and write this state through
 * the accessors.
 */
package com.belmelor.fovchanger;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FOVChanger implements ModInitializer {
    public static final String MODID = "fov_changer";
    public static final String VERSION = "1.0";
    /**
     * Category passed to every binding that register_key creates, so all three are grouped under
     * it.
     */
    private final String keybinding_category = "hyper's FOV changer";

    private class_304 fov_up;
    private class_304 fov_down;
    private class_304 open_speed_slider_gui;

    /**
     * Multiplier applied to each frame's FOV step; the speed slider screen reads and writes it.
     */
    private double fov_change_speed = 1.0f;
    /**
     * True while an FOV key is held; once it turns false, fov_text_fade_active keeps the value on
     * screen for a short time.
     */
    private boolean is_changing_fov;
    private boolean fov_text_fade_active;
    private static FOVChanger _instance;

    @Override
    public void onInitialize() {
        _instance = this;
    }

    public double get_change_speed() {
        return fov_change_speed;
    }

    public void set_change_speed(double speed) {
        this.fov_change_speed = speed;
    }

    public class_304 get_fov_up() {
        return fov_up;
    }

    public class_304 get_fov_down() {
        return fov_down;
    }

    public class_304 get_open_speed_slider_gui() {
        return open_speed_slider_gui;
    }

    public boolean is_changing_fov() {
        return is_changing_fov;
    }

    public void set_changing_fov(boolean changing) {
        is_changing_fov = changing;
    }

    public boolean is_fov_text_fade_active() {
        return fov_text_fade_active;
    }

    public void set_fov_text_fade_active(boolean active) {
        fov_text_fade_active = active;
    }

    public void register_keybindings() {
        fov_up = register_key("Key to increase FOV", GLFW.GLFW_KEY_R);
        fov_down = register_key("Key to decrease FOV", GLFW.GLFW_KEY_T);
        open_speed_slider_gui = register_key("Key to display the FOV speed slider", GLFW.GLFW_KEY_I);
    }

    /**
     * Wraps key in a new binding with the field_1668 input type under keybinding_category, and
     * returns what KeyBindingHelper registered.
     */
    private class_304 register_key(String desc, int key) {
        return KeyBindingHelper.registerKeyBinding(new class_304(
                desc,
                class_3675.class_307.field_1668,
                key,
                keybinding_category));
    }

    public static FOVChanger get_instance() {
        return _instance;
    }

    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);
}
