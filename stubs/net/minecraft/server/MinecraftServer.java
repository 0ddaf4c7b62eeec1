// Stand-in for Minecraft 1.21.5: MinecraftServer.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3324;

public class MinecraftServer {
	private final class_3324 playerManager = new class_3324();
	private int ticks;

	public int method_3780() {
		return ticks;
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public void tick(int count) {
		for (int tick = 0; tick < count; tick++) {
			ticks++;
			// Fires only end-tick events; no worlds or entities tick.
			ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
		}
	}
}
