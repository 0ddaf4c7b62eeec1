// Stand-in for Minecraft 1.21.5: World.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
	public final boolean field_9236;
	private final MinecraftServer server;

	public class_1937(boolean isClient, MinecraftServer server) {
		this.field_9236 = isClient;
		this.server = server;
	}

	public MinecraftServer method_8503() {
		return server;
	}

	public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		// Prints instead of sending the sound to nearby players.
		System.out.printf("  sound %s at (%.1f, %.1f, %.1f), pitch %.1f%n", sound.id(), x, y, z, pitch);
	}
}
