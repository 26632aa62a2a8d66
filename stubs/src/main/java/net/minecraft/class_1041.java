// Stand-in for Minecraft's Window: a real GLFW window with no rendering context.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_1041 {
    /**
     * Fixed size, unlike Minecraft's Window, whose reported size follows resizing.
     */
    private static final int WIDTH = 854;
    private static final int HEIGHT = 480;
    private final long handle;

    public class_1041() {
        if (!GLFW.glfwInit())
            throw new IllegalStateException("GLFW could not start (no display?)");
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        handle = GLFW.glfwCreateWindow(WIDTH, HEIGHT, "Minecraft 1.18", 0, 0);
    }

    public long method_4490() {
        return handle;
    }

    public int method_4480() {
        return WIDTH;
    }

    public int method_4507() {
        return HEIGHT;
    }
}
