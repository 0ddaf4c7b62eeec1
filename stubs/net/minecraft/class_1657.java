// Stand-in for Minecraft 1.21.5: PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public final List<class_2561> messages = new ArrayList<>();
	public final class_1796 cooldowns = new class_1796();
	public class_1799 mainHand;

	public class_1657(class_1937 world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message);
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	/**
	 * Ignores the hand and returns the main-hand stack, unlike Minecraft.
	 */
	public class_1799 method_5998(class_1268 hand) {
		return mainHand;
	}
}
