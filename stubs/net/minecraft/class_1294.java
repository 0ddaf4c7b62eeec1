// Stand-in for Minecraft 1.21.5: StatusEffects.
package net.minecraft;

public class class_1294 {
	public static final String field_5904 = "minecraft:speed", field_5905 = "minecraft:invisibility",
		field_5909 = "minecraft:slowness", field_5901 = "minecraft:mining_fatigue";
}
