// Stand-in for Minecraft 1.21.5: the game, playing a short session with the mod.
package net.fabricmc.loader;

import static galritra.item.ProjectionSorceryChronoglassItem.isGlassed;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Start {
	public static void main(String[] args) throws Exception {
		// Runs the main and then the client entrypoints in one process, whereas a Fabric dedicated
		// server never runs client entrypoints.
		StandInLoader.entrypoints("main");
		StandInLoader.entrypoints("client");
		FabricItemGroupEntries combat = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
		class_1792 item = combat.items.get(0);
		System.out.println("Registered " + class_7923.field_41178.entries.keySet() + class_7923.field_41172.entries.keySet() + ", Combat tab adds " + item);
		class_1799 stack = new class_1799(item);
		item.method_67187(stack, null, null, System.out::println, null);
		System.out.println("Glint: " + item.method_7886(stack));

		MinecraftServer server = new MinecraftServer();
		class_3218 world = new class_3218(server);
		class_3222 player = new class_3222(world, 0.0, 64.0, 0.0);
		player.mainHand = stack;
		System.out.println("Right-click: " + item.method_7836(world, player, class_1268.field_5808) + ", effects " + player.effects.values()
			+ ", cooldown " + player.cooldowns.cooldowns.get(stack) + "; again: " + item.method_7836(world, player, class_1268.field_5808));
		player.x = 12.0;
		System.out.println("The player moves to x 12.0; 60 ticks:");
		server.tick(60);
		System.out.println("Player at " + player.x + ", " + player.y + ", " + player.z + ", " + player.effects.get("minecraft:speed"));

		class_1309 mob = new class_1309(world, 3.0, 64.0, 0.0);
		boolean shattered = false;
		for (int hit = 1; hit <= 20 && !(shattered && isGlassed(mob.id)); hit++) {
			shattered |= isGlassed(mob.id);
			float health = mob.health;
			mob.method_6074(world, null, 6.0F);
			item.method_7873(stack, mob, player);
			System.out.println("Hit " + hit + " (6 damage) costs " + (health - mob.health) + " health; glassed: "
				+ isGlassed(mob.id) + ", effects " + mob.effects.values() + ", durability " + (500 - stack.damage));
		}
		server.tick(100);
		System.out.println("100 ticks later, glassed: " + isGlassed(mob.id) + "\nMessages: " + player.messages);
	}
}
