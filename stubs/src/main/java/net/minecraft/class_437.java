// Stand-in for Minecraft's Screen: a screen of the client's size, holding its widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public int field_22789;
    public int field_22790;
    public final List<class_357> children = new ArrayList<>();

    /**
     * The title is dropped here, unlike in Minecraft.
     */
    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    protected <T extends class_357> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }
}
