// Stand-in for Minecraft 1.21.5: ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public class_3218(MinecraftServer server) {
		super(false, server);
	}

	public int method_65096(Object particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		System.out.printf("  %d particles %s at (%.1f, %.1f, %.1f)%n", count, particle, x, y, z);
		// Returns the count; Minecraft returns players reached.
		return count;
	}
}
