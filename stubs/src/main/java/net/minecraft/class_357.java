// Stand-in for Minecraft's SliderWidget: a labelled slider over 0..1, moved by the player's mouse.
package net.minecraft;

public abstract class class_357 {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    private class_2561 message;
    public double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.field_22753 = value;
    }

    protected abstract void method_25344();

    protected abstract void method_25346();

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 get_message() {
        return message;
    }

    // a click or drag at mouse_x, in screen coordinates: the value follows the cursor
    public void on_click(double mouse_x) {
        field_22753 = Math.max(0, Math.min(1, (mouse_x - (x + 4)) / (width - 8)));
        // Both always run here, while Minecraft applies only a changed value.
        method_25344();
        method_25346();
    }
}
