/*
 * Draws the current FOV, truncated to an integer, in white at the centre of the scaled screen
 * while the camera listener reports a change in progress or a fade still active.
 */
package com.belmelor.fovchanger.events;

import com.belmelor.fovchanger.FOVChanger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RenderGameOverlayEventListener {

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void on_render_game_overlay(RenderGameOverlayEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution scaled_res = new ScaledResolution(mc);
        FOVChanger mod = FOVChanger.get_instance();

        if (!mod.is_changing_fov() && !mod.is_fov_text_fade_active()) {
            return;
        }

        // Overlay events fire per element, so drawing only for the non-cancelable ALL event draws
        // the number once per frame.
        if (!event.isCancelable() && event.type == RenderGameOverlayEvent.ElementType.ALL) {
            mc.field_71456_v.func_73731_b(mc.field_71466_p, String.valueOf((int)(mc.field_71474_y.field_74334_X)),
                    scaled_res.func_78326_a() / 2, scaled_res.func_78328_b() / 2, -1);
        }
    }
}
