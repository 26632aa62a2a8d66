/*
 * Boots the mod once through the stub game's entrypoint loader and drives it frame by frame: tests
 * set key states on the registered bindings, call Main.tick, and read what the HUD and slider
 * print by capturing standard output. The client and its fov option are shared by every test, so
 * reset closes any screen and puts the change speed back to 1.0 after each one, and each test sets
 * the fov it starts from. Timings come from real sleeps, so the checks on held keys allow a
 * tolerance.
 */
package com.belmelor.fovchanger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_I;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_R;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_T;

import com.belmelor.fovchanger.gui.GUISpeedSlider;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_357;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The mod as the stand-in game loads and runs it; keys go in through the bindings' input side.
class FOVChangerTest {
    private static class_310 client;

    @BeforeAll
    static void boot() throws Exception {
        client = Main.start();
    }

    @AfterEach
    void reset() {
        client.method_29970(null);
        FOVChanger.get_instance().set_change_speed(1.0);
    }

    // one pass of the game loop; returns what the text renderer printed
    private static String frame() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The stub text renderer prints with System.out, so swapping it captures the frame's
        // output; finally restores it even if a listener throws.
        System.setOut(new PrintStream(printed));
        try {
            Main.tick(client);
        } finally {
            System.setOut(out);
        }
        // strip drops the trailing newline, so a frame that draws nothing gives "" and a single
        // drawn line compares bare.
        return printed.toString().strip();
    }

    private static void press(int key) {
        // Down then up leaves the binding not held but with one queued press, which only a tick
        // can consume.
        class_304.set_key_state(key, true);
        class_304.set_key_state(key, false);
    }

    // the fov after one frame that comes 100 ms after an idle one, with keys held
    private static double fov_after(double start, int... keys) throws Exception {
        client.field_1690.field_1826 = start;
        frame();
        for (int key : keys)
            class_304.set_key_state(key, true);
        Thread.sleep(100);
        frame();
        for (int key : keys)
            class_304.set_key_state(key, false);
        return client.field_1690.field_1826;
    }

    @Test
    void loading_registers_three_bindings() {
        String category = "/hyper's FOV changer";
        // The order expected is the registration order, since KeyBindingHelper appends to the
        // registered list.
        assertEquals(List.of("Key to increase FOV/" + GLFW_KEY_R + category,
                        "Key to decrease FOV/" + GLFW_KEY_T + category,
                        "Key to display the FOV speed slider/" + GLFW_KEY_I + category),
                class_304.registered.stream().map(b -> b.name + "/" + b.key + "/" + b.category).toList());
    }

    @Test
    void r_and_t_change_the_fov_within_its_limits() throws Exception {
        // 100 degrees a second at fov 90: the 100 ms frame (plus what the sleep overshoots) moves it 10 or a bit more
        assertEquals(102, fov_after(90, GLFW_KEY_R), 7);
        assertEquals(78, fov_after(90, GLFW_KEY_T), 7);
        assertEquals(90, fov_after(90, GLFW_KEY_R, GLFW_KEY_T));
        FOVChanger.get_instance().set_change_speed(0);
        assertEquals(90, fov_after(90, GLFW_KEY_R));
        FOVChanger.get_instance().set_change_speed(5);
        // At speed 5 the test expects the fov to stop at 179.95 rather than pass it, and below to
        // stop at 0.1 from 0.15.
        assertEquals(179.95, fov_after(179.9, GLFW_KEY_R), 1e-4);
        assertEquals(0.1, fov_after(0.15, GLFW_KEY_T), 1e-4);
    }

    @Test
    void readout_shows_while_changing_and_300_ms_after() throws Exception {
        client.field_1690.field_1826 = 90;
        frame();
        class_304.set_key_state(GLFW_KEY_R, true);
        Thread.sleep(20);
        String held = frame();
        class_304.set_key_state(GLFW_KEY_R, false);
        frame();
        Thread.sleep(150);
        // 150 ms after the release is inside the 300 ms window; the frame after another 200 ms,
        // 350 ms after it, must print nothing.
        String within = frame();
        Thread.sleep(200);
        String after = frame();
        // (int) truncates, so a fov of 91.9 reads as 91; 213.5 and 120.0 are half of 427 and 240.
        String readout = (int) client.field_1690.field_1826 + " at 213.5, 120.0";
        assertEquals(readout, held);
        assertEquals(readout, within);
        assertEquals("", after);
    }

    @Test
    void i_opens_the_slider_at_the_next_tick_once() {
        press(GLFW_KEY_I);
        frame();
        assertInstanceOf(GUISpeedSlider.class, client.current_screen);
        client.method_29970(null);
        // The queued press was used by the first frame, so this frame must not reopen the slider.
        frame();
        assertNull(client.current_screen);
    }

    @Test
    void slider_starts_at_the_speed_and_sets_it() {
        FOVChanger.get_instance().set_change_speed(1.239);
        press(GLFW_KEY_I);
        frame();
        class_357 slider = client.current_screen.children.get(0);
        // From 1.239 the test expects the value 1.23 over 5, i.e. the speed cut to two decimals on
        // a 0 to 5 scale.
        assertEquals(1.23 / 5, slider.field_22753, 1e-9);
        assertEquals("FOV change speed 1.23 at 113.0, 110.0", frame());
        // Window pixels are twice screen units here; the last column gives (width - 5) / (width -
        // 8) in on_click, above 1, so it clamps to 1 and the speed to 5.0.
        Main.click(client, (slider.x + slider.width - 1) * 2, (slider.y + 1) * 2);
        assertEquals(5.0, FOVChanger.get_instance().get_change_speed());
        assertEquals("FOV change speed 5.0 at 113.0, 110.0", frame());
    }
}
