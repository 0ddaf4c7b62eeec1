// Stand-in for Minecraft 1.21.5: ServerPlayerEntity.
package net.minecraft;

import java.util.Set;

public class class_3222 extends class_1657 {
	public class_3222(class_3218 world, double x, double y, double z) {
		super(world, x, y, z);
		// Joins the player list on construction, unlike Minecraft.
		world.method_8503().method_3760().players.put(uuid, this);
	}

	public class_3218 method_51469() {
		return (class_3218) world;
	}

	public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		return true;
	}
}
