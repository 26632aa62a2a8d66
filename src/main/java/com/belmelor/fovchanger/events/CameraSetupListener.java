/*
 * Changes the game's FOV while one of the mod's two FOV keys is held, once per camera setup event,
 * scaling each step by elapsed time, by closeness to 90 and by the mod's speed. On release it
 * stamps the time and raises the mod's fade flag, which is cleared 300 ms later; the overlay
 * listener reads both flags.
 */
package com.belmelor.fovchanger.events;

import com.belmelor.fovchanger.FOVChanger;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class CameraSetupListener {

    private long time_last_fov_change;
    private long time_last_exec;

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void on_cam_setup_fired(EntityViewRenderEvent.CameraSetup event) {
        final FOVChanger mod = FOVChanger.get_instance();
        final Minecraft mc = Minecraft.func_71410_x();
        final int axis = get_axis(mod.get_fov_up().method_1434(), mod.get_fov_down().method_1434());
        final float current_fov = mc.field_71474_y.field_74334_X;

        if (axis != 0) {
            float move = Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) ? .1f : 1f;
            mod.set_changing_fov(true);
            // The factor is 1 at 90, 0.5 at 45 or 135, and near 0 at the clamp limits, so changes
            // slow down towards the extremes.
            move *= 1 - Math.abs((90 - current_fov) / 90);
            move *= get_time_delta();
            move *= mod.get_change_speed();
            // For example, FOV 70 with the up key, no Control, a 16 ms delta and speed 1 gives
            // 0.778 × 0.016 × 100 ≈ 1.24, so 71.24, always kept within 0.1 to 179.95.
            mc.field_71474_y.field_74334_X = Math.max(Math.min(current_fov + (axis * move * 100), 179.95f), 0.1f);
        } else {
            if(mod.is_changing_fov()) {
                // This runs only on the first event after release, so the 300 ms fade window
                // counts from release.
                time_last_fov_change = System.currentTimeMillis();
                mod.set_fov_text_fade_active(true);
            }

            if (mod.is_fov_text_fade_active() && System.currentTimeMillis() - time_last_fov_change > 300)
                mod.set_fov_text_fade_active(false);

            mod.set_changing_fov(false);
        }


        time_last_exec = System.currentTimeMillis();
    }

    private float get_time_delta() {
        return (System.currentTimeMillis() - time_last_exec) / 1000f;
    }

    /**
     * Combines two opposing inputs into a single axis value.
     * @param positive Positive-number input
     * @param negative Negative-number input
     * @return 1 if only the positive input is active, -1 if only the negative one is, otherwise 0
     */
    private int get_axis(boolean positive, boolean negative) {
        int input = 0;

        if(positive)
            input++;

        if(negative)
            input--;

        return input;
    }
}
