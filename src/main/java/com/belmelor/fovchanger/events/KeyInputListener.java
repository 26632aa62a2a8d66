package com.belmelor.fovchanger.events;

import com.belmelor.fovchanger.FOVChanger;
import com.belmelor.fovchanger.gui.GUISpeedSlider;

import net.minecraft.class_310;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Opens the speed slider screen from its key binding.
 */
@SideOnly(Side.CLIENT)
public class KeyInputListener {
    /**
     * Opens the speed slider screen when its key binding is pressed.
     * @param event The key input event
     */
    @SubscribeEvent
    public void on_key_input(InputEvent.KeyInputEvent event) {
        FOVChanger mod = FOVChanger.get_instance();

        // Checked on every key input event, so the screen opens whenever the binding reads as
        // pressed.
        if(mod.get_open_speed_slider_gui().method_1434())
            class_310.method_1551().method_29970(new GUISpeedSlider());
    }
}
