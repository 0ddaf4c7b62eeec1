// Stand-in for Minecraft 1.21.5: SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_15081 = new class_3414("field_15081"), field_14843 = new class_3414("field_14843"),
		field_14890 = new class_3414("field_14890");
}
