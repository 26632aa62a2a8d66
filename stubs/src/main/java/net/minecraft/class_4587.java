// Stand-in for Minecraft's MatrixStack: nothing is rendered, so it holds nothing.
package net.minecraft;

public class class_4587 {
}
