// Stand-in for Minecraft 1.21.5: ItemCooldownManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
	public final Map<class_1799, Integer> cooldowns = new HashMap<>();

	public void method_62835(class_1799 stack, int duration) {
		// Keyed by stack, where Minecraft keys by cooldown group.
		cooldowns.put(stack, duration);
	}
}
