// Stand-in for Minecraft's KeyBinding: a named key, held or not, with its queued presses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    // the bindings that the keyboard input updates
    public static final List<class_304> registered = new ArrayList<>();

    public final String name;
    public final int key;
    public final String category;
    private boolean pressed;
    private int times_pressed;

    /**
     * The type is ignored here, while Minecraft's KeyBinding builds its key from it.
     */
    public class_304(String name, class_3675.class_307 type, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (times_pressed == 0)
            return false;
        times_pressed--;
        return true;
    }

    // the game's keyboard input: a press or release reaches every registered binding on that key
    public static void set_key_state(int key, boolean down) {
        for (class_304 binding : registered) {
            if (binding.key != key)
                continue;
            binding.pressed = down;
            if (down)
                binding.times_pressed++;
        }
    }
}
