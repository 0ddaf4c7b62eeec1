/*
 * Checks the chronoglass item against the stub game: registration, the combat tab, right-click
 * time projection and its snap-back, random glassing of hit entities and its wear-off, extra
 * damage to glassed entities, and the tooltip. The main entrypoints run once before all tests.
 * Every test shares one server, world and item, so server ticks and registry contents persist
 * between tests.
 */
package galritra;

import static galritra.item.ProjectionSorceryChronoglassItem.isGlassed;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

class ChronoglassTest {
	static final MinecraftServer server = new MinecraftServer();
	static final class_3218 world = new class_3218(server);
	static final class_1792 item = ProjectionSorceryChronoglass.PROJECTION_SORCERY_CHRONOGLASS_ITEM;

	@BeforeAll
	static void load() throws Exception {
		StandInLoader.entrypoints("main");
	}

	static class_3222 player() {
		class_3222 player = new class_3222(world, 1, 2, 3);
		player.mainHand = new class_1799(item);
		return player;
	}

	static class_1269 use(class_1657 player) {
		return item.method_7836(player.world, player, class_1268.field_5808);
	}

	static class_1309 hit(class_1309 attacker, class_1799 stack) {
		class_1309 target = new class_1309(world, 0, 0, 0);
		item.method_7873(stack, target, attacker);
		return target;
	}

	/**
	 * Glassing is random, so this retries with a fresh player, stack and target, and fails only if
	 * all 100 hits leave their target unglassed.
	 */
	static class_1309 glassed() {
		for (int i = 0; i < 100; i++) {
			class_1309 target = hit(player(), new class_1799(item));
			if (isGlassed(target.id)) return target;
		}
		throw new AssertionError();
	}

	@Test
	void loading() {
		// The registry prints as a single entry, so the mod registers exactly one item.
		assertEquals("{projection-sorcery-chronoglass-ftfssyeh:galritra=" + item + "}", class_7923.field_41178.entries.toString());
		assertEquals(List.of(1, 500), List.of(item.settings.maxCount, item.settings.maxDamage));
		assertEquals("[projection-sorcery-chronoglass-ftfssyeh:chronoglass_activate]", class_7923.field_41172.entries.keySet().toString());
		FabricItemGroupEntries combat = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
		assertEquals(List.of(item), combat.items);
	}

	@Test
	void timeProjection() {
		class_3222 player = player();
		assertEquals(class_1269.field_5812, use(player));
		assertEquals(List.of(new class_1293("minecraft:speed", 60, 2, false, true), new class_1293("minecraft:invisibility", 60, 1, false, true)),
			List.copyOf(player.effects.values()));
		assertEquals(160, player.cooldowns.cooldowns.get(player.mainHand));
		assertEquals(1, player.messages.size());
		// A second use before any tick gives PASS. The stub cooldown manager only records
		// cooldowns and never refuses a use, so this refusal comes from the item itself.
		assertEquals(class_1269.field_5811, use(player));
		// On a client-side world the use still succeeds but applies no effects.
		class_1657 client = new class_1657(new class_1937(true, null), 0, 0, 0);
		assertEquals(class_1269.field_5812, use(client));
		assertTrue(client.effects.isEmpty());
	}

	@Test
	void snapBack() {
		// leaving drops out of the player list before its snap-back comes due, and the last
		// assertion checks that it can still use the item afterwards.
		class_3222 player = player(), leaving = player();
		player.yaw = 4;
		player.pitch = 5;
		use(player);
		use(leaving);
		server.method_3760().players.remove(leaving.uuid);
		player.x = player.yaw = player.pitch = 9;
		player.world = new class_3218(server);
		// The snap-back lands on the 60th tick, restoring the position, rotation and world that
		// the player had at use time.
		server.tick(59);
		assertEquals(9, player.x);
		server.tick(1);
		assertEquals(List.of(1.0, 2.0, 3.0, 4.0, 5.0), List.of(player.x, player.y, player.z, (double) player.yaw, (double) player.pitch));
		assertSame(world, player.world);
		assertEquals(new class_1293("minecraft:speed", 40, 3, false, true), player.effects.get("minecraft:speed"));
		assertEquals(class_1269.field_5812, use(leaving));
	}

	@Test
	void glassTransmutation() {
		class_3222 player = player();
		int glassed = 0;
		for (int i = 0; i < 200; i++) {
			glassed += isGlassed(hit(player, player.mainHand).id) ? 1 : 0;
		}
		assertTrue(glassed > 110 && glassed < 190);
		class_1309 target = glassed();
		assertEquals(List.of(new class_1293("minecraft:slowness", 100, 4, false, true), new class_1293("minecraft:mining_fatigue", 100, 0, false, true)),
			List.copyOf(target.effects.values()));
		// Hitting a glassed target clears its glass; after these 201 hits with one stack, its
		// damage is 200.
		item.method_7873(player.mainHand, target, player);
		assertFalse(isGlassed(target.id));
		assertEquals(200, player.mainHand.damage);
		class_1799 stack = new class_1799(item);
		// With a non-player attacker the stack takes no durability damage.
		hit(target, stack);
		assertEquals(0, stack.damage);
	}

	@Test
	void glassWearsOff() {
		class_1309 target = glassed();
		server.tick(99);
		assertTrue(isGlassed(target.id));
		server.tick(1);
		assertFalse(isGlassed(target.id));
	}

	@Test
	void glassedEntityTakesMoreDamage() {
		class_1309 target = glassed(), plain = new class_1309(world, 0, 0, 0);
		// 4 damage costs the glassed entity 6 health (20 to 14) and the plain one 4 (20 to 16);
		// the stub damage method only subtracts the amount it gets.
		target.method_6074(world, null, 4);
		plain.method_6074(world, null, 4);
		assertEquals(List.of(14.0F, 16.0F), List.of(target.health, plain.health));
	}

	@Test
	void tooltipAndGlint() {
		List<class_2561> lines = new ArrayList<>();
		item.method_67187(null, null, null, lines::add, null);
		assertEquals(9, lines.size());
		assertEquals(class_124.field_1067, lines.get(0).formatting);
		assertTrue(item.method_7886(null));
	}
}
