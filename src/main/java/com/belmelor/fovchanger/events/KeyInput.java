/*
 * Turns held FOV keys into gradual changes of field_1826 and shows the current value on the HUD.
 * onHudRender calls check_for_fov_input every frame, which scales the step by elapsed time, a Ctrl
 * slowdown, distance from 90 and the mod's speed, then clamps it. After release, the value stays
 * visible for 300 ms. A separate static tick handler watches the slider key.
 */
package com.belmelor.fovchanger.events;

import com.belmelor.fovchanger.FOVChanger;
import com.belmelor.fovchanger.gui.GUISpeedSlider;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

public class KeyInput implements HudRenderCallback {
    /**
     * Time of the first idle frame after a change; it starts the 300 ms fade window.
     */
    private long time_last_fov_change;
    /**
     * Time of the previous check, which get_time_delta uses so that steps follow real elapsed
     * time.
     */
    private long time_last_exec;

    public static void register_key_input() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (FOVChanger.get_instance().get_open_speed_slider_gui().method_1436())
                client.method_29970(new GUISpeedSlider());
        });
    }

    private void check_for_fov_input() {
        FOVChanger mod = FOVChanger.get_instance();
        class_310 mc = class_310.method_1551();

        int axis = get_axis(mod.get_fov_up().method_1434(), mod.get_fov_down().method_1434());
        long win = mc.method_22683().method_4490();
        double current_fov = mc.field_1690.field_1826;

        if (axis != 0) {
            boolean is_holding_ctrl = GLFW.glfwGetKey(win, GLFW.GLFW_KEY_LEFT_CONTROL) == GLFW.GLFW_PRESS;
            float move = (is_holding_ctrl ? 0.1f : 1f);

            mod.set_changing_fov(true);
            // the further the FOV is from 90, the slower it changes
            move *= (1f - Math.abs((90.f - current_fov) / 90.f));
            move *= get_time_delta();
            move *= (float) mod.get_change_speed();
            // Example: FOV 70, no Ctrl, 16 ms since the last frame and speed 1 give 1 * (1 -
            // 20/90) * 0.016 * 1 * 100 ≈ 1.24 degrees this frame, then the value is clamped to
            // 0.1..179.95.
            mc.field_1690.field_1826 = Math.max(Math.min(current_fov + axis * move * 100f, 179.95f), 0.1f);
        } else {
            // Only the first idle frame after a change restarts the timer, because the changing
            // flag is cleared below.
            if (mod.is_changing_fov()) {
                time_last_fov_change = System.currentTimeMillis();
                mod.set_fov_text_fade_active(true);
            }
            if (mod.is_fov_text_fade_active() && System.currentTimeMillis() - time_last_fov_change > 300)
                mod.set_fov_text_fade_active(false);
            mod.set_changing_fov(false);
        }
        // Updated on idle frames too, so a new key press measures only the gap since the last
        // frame.
        time_last_exec = System.currentTimeMillis();
    }

    private float get_time_delta() {
        return (System.currentTimeMillis() - time_last_exec) / 1000f;
    }

    /**
     * Returns 1, -1 or 0; holding both keys cancels out to 0.
     */
    private int get_axis(boolean pos, boolean neg) {
        int input = 0;
        if (pos)
            input++;
        if (neg)
            input--;
        return input;
    }

    @Override
    public void onHudRender(class_4587 matrixStack, float tickDelta) {
        class_310 mc = class_310.method_1551();
        class_1041 win = mc.method_22683();
        class_327 renderer = mc.field_1772;
        FOVChanger mod = FOVChanger.get_instance();

        check_for_fov_input();
        if (!(mod.is_changing_fov() || mod.is_fov_text_fade_active()))
            return;

        renderer.method_1729(matrixStack, String.valueOf((int) mc.field_1690.field_1826), win.method_4480() / 4f, win.method_4507() / 4f, -1);
    }
}
