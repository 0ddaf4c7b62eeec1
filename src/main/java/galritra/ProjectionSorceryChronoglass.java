/*
 * Sets up the mod's item and sound: static fields register an activation sound and the chronoglass
 * item when the class loads. onInitialize then hooks the item's per-tick logic onto the server's
 * end-of-tick event and adds the item to one creative tab. Fields initialize in text order, so
 * each identifier and key exists before the registration that uses it.
 */
package galritra;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9886;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import galritra.item.ProjectionSorceryChronoglassItem;

public class ProjectionSorceryChronoglass implements ModInitializer {
	public static final String MOD_ID = "projection-sorcery-chronoglass-ftfssyeh";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final class_2960 CHRONOGLASS_ACTIVATE_SOUND_ID =
		class_2960.method_60655(MOD_ID, "chronoglass_activate");
	/**
	 * Registered when the class loads, before onInitialize runs; the sound value is built from the
	 * same identifier it is registered under.
	 */
	public static final class_3414 CHRONOGLASS_ACTIVATE_SOUND =
		class_2378.method_10230(class_7923.field_41172, CHRONOGLASS_ACTIVATE_SOUND_ID,
			class_3414.method_47908(CHRONOGLASS_ACTIVATE_SOUND_ID));

	public static final class_2960 ITEM_ID =
		class_2960.method_60655(MOD_ID, "galritra");
	public static final class_5321<class_1792> ITEM_KEY =
		class_5321.method_29179(class_7924.field_41197, ITEM_ID);
	/**
	 * The settings also receive ITEM_KEY, so they carry the same key that registerItem registers
	 * under.
	 */
	public static final class_1792 PROJECTION_SORCERY_CHRONOGLASS_ITEM =
		registerItem(
			ITEM_KEY,
			ProjectionSorceryChronoglassItem::new,
			new class_1792.class_1793()
				.method_63686(ITEM_KEY)
				.method_7889(1)
				.method_7895(500)
				.method_66333(class_9886.field_52588, 5.0F, -2.4F)
		);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Projection Sorcery Chronoglass Mod!");

		// After every server tick, serverTick ends projections at least 60 ticks old and drops
		// expired glass entries.
		ServerTickEvents.END_SERVER_TICK.register(ProjectionSorceryChronoglassItem::serverTick);

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
			.register(entries -> entries.method_45421(PROJECTION_SORCERY_CHRONOGLASS_ITEM));
	}

	/**
	 * Builds the item by passing the settings to the factory, registers it under key, and returns
	 * it typed as T so callers keep the subclass.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		T item = factory.apply(settings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
