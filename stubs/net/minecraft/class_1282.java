// Stand-in for Minecraft 1.21.5: DamageSource.
package net.minecraft;

public interface class_1282 {
}
