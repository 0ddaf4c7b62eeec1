// Stand-in for Minecraft 1.21.5: ItemStack.
package net.minecraft;

public class class_1799 {
	public final class_1792 item;
	public int damage;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		// Just adds, without Minecraft's unbreakable, creative or breaking checks.
		damage += amount;
	}
}
