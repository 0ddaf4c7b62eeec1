// Stand-in for Minecraft 1.21.5: TooltipDisplayComponent.
package net.minecraft;

public interface class_10712 {
}
