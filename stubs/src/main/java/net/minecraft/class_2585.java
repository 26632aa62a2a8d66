// Stand-in for Minecraft's LiteralText: a Text holding a plain string.
package net.minecraft;

public class class_2585 implements class_2561 {
    private final String string;

    public class_2585(String string) {
        this.string = string;
    }

    @Override
    public String toString() {
        // Minecraft's toString also lists siblings and style.
        return string;
    }
}
