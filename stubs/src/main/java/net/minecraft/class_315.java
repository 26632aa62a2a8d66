// Stand-in for Minecraft's GameOptions: the field of view only.
package net.minecraft;

public class class_315 {
    public double field_1826 = 70;
}
