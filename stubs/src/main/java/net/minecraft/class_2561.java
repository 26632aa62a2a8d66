// Stand-in for Minecraft's Text: a message; toString gives its plain string.
package net.minecraft;

public interface class_2561 {
    static class_2561 method_30163(String string) {
        // Null gives empty text in Minecraft, but not here.
        return new class_2585(string);
    }
}
