/*
 * Screen with one slider whose value field_22753 maps to the FOV change speed as value * 5. It
 * writes that speed back to the shared mod instance and labels it with the speed truncated to two
 * decimals.
 */
package com.belmelor.fovchanger.gui;

import com.belmelor.fovchanger.FOVChanger;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_357;
import net.minecraft.class_437;

public class GUISpeedSlider extends class_437 {
    public class_357 slider;

    public GUISpeedSlider() {
        super(new class_2585("FOV speed"));
    }

    private String get_updated_msg() {
        return "FOV change speed " + get_rounded_speed();
    }

    @Override
    public void method_25426() {
        FOVChanger mod = FOVChanger.get_instance();
        int slider_width = 200;
        int slider_height = 20;

        // The position is half of (field_22789 - 200, field_22790 - 20), so a field_22789 of 800
        // gives x 300. The start value is speed / 5, so 1.0 gives 0.2.
        slider = new class_357((this.field_22789 - slider_width) / 2, (this.field_22790 - slider_height) / 2, slider_width, slider_height, new class_2585(get_updated_msg()), get_rounded_speed() / 5.0f) {

            @Override
            protected void method_25346() {
                slider.method_25355(class_2561.method_30163(get_updated_msg()));
            }

            @Override
            protected void method_25344() {
                mod.set_change_speed((float) this.field_22753 * 5.0f);
            }
        };
        this.method_37063(slider);
    }

    private double get_rounded_speed() {
        FOVChanger mod = FOVChanger.get_instance();
        // Truncates rather than rounds: 1.237 becomes 123, then 1.23.
        return ((int) (mod.get_change_speed() * 100f)) / 100.0;
    }
}
