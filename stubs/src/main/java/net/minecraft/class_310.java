// Stand-in for Minecraft's MinecraftClient: the one client, with its options, window, text renderer and screen.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041();
    public class_437 current_screen;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void method_29970(class_437 screen) {
        current_screen = screen;
        if (screen == null)
            return;
        // GUI scale 2: the 854x480 window is a 427x240 screen
        screen.field_22789 = window.method_4480() / 2;
        screen.field_22790 = window.method_4507() / 2;
        screen.method_25426();
    }
}
