// Stand-in for Minecraft's TextRenderer: no renderer; it writes each string it draws, with its position, to standard output.
package net.minecraft;

public class class_327 {
    public void method_1729(class_4587 matrices, String text, float x, float y, int color) {
        System.out.println(text + " at " + x + ", " + y);
    }
}
