// Stand-in for Minecraft 1.21.5: LivingEntity, with Entity's members.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1309 {
	private static int lastId;
	public final int id = ++lastId;
	public final UUID uuid = UUID.randomUUID();
	public class_1937 world;
	public double x, y, z;
	public float yaw, pitch, health = 20.0F;
	public final Map<String, class_1293> effects = new LinkedHashMap<>();

	public class_1309(class_1937 world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int method_5628() {
		return id;
	}

	public UUID method_5667() {
		return uuid;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public float method_17682() {
		return 1.8F;
	}

	public class_1937 method_37908() {
		return world;
	}

	public boolean method_6092(class_1293 effect) {
		effects.put(effect.effect(), effect);
		return true;
	}

	/**
	 * Takes the amount straight off health, with no armor, invulnerability or death, unlike
	 * Minecraft.
	 */
	public void method_6074(class_3218 world, class_1282 source, float amount) {
		health -= amount;
	}
}
