// Stand-in for Minecraft 1.21.5: ParticleTypes.
package net.minecraft;

public class class_2398 {
	public static final String field_11207 = "field_11207", field_11205 = "field_11205", field_23190 = "field_23190";
}
