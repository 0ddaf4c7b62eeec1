package galritra.item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

import galritra.ProjectionSorceryChronoglass;

public class ProjectionSorceryChronoglassItem extends class_1792 {

    /**
     * Tracks which players are currently in a "projection" state — saves their position,
     * waits 3 seconds (60 ticks), then teleports them back with 2x speed.
     */
    private static final Map<UUID, ProjectionState> PROJECTION_STATES = new HashMap<>();

    /**
     * Tracks which entities have been glassed. Key = entity ID, value = tick when glass expires.
     */
    public static final Map<Integer, Long> GLASS_ENTITIES = new HashMap<>();

    /** Duration of the projection in ticks (60 ticks = 3 seconds) */
    private static final int PROJECTION_DURATION_TICKS = 60;

    /** Duration of the glass effect in ticks (100 ticks = 5 seconds) */
    private static final int GLASS_DURATION_TICKS = 100;

    /** 75% chance of turning a target to glass on hit */
    private static final float GLASS_CHANCE = 0.75F;

    /** Damage multiplier when a glassed target is hit */
    private static final float GLASS_DAMAGE_MULTIPLIER = 1.5F;

    /**
     * Not read anywhere; the use cooldown below is the literal 160.
     */
    private static final int COOLDOWN_TICKS = 100;

    public ProjectionSorceryChronoglassItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // Always show the enchantment glint
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    /**
     * Right-click: Time Projection.
     * Saves the player's current position and schedules a snap-back after 3 seconds (2x speed).
     * During projection the player gets Speed III and Invisibility.
     */
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // No state is kept on the client; the server call does all the bookkeeping.
        if (world.field_9236) {
            // Client side — just return success for animation
            return class_1269.field_5812;
        }

        UUID playerId = user.method_5667();

        // Prevent double-projection
        if (PROJECTION_STATES.containsKey(playerId)) {
            // Blocks a second use before snap-back, which would overwrite the saved position.
            return class_1269.field_5811;
        }

        // Save position
        ProjectionState state = new ProjectionState(
                (class_3218) world,
                user.method_23317(),
                user.method_23318(),
                user.method_23321(),
                user.method_36454(),
                user.method_36455(),
                world.method_8503().method_3780()
        );
        // The client returned above, so the world cast is a server world. The start tick comes
        // from the server counter, the same one serverTick compares against.
        PROJECTION_STATES.put(playerId, state);

        // Give Speed III + Invisibility during projection
        user.method_6092(new class_1293(class_1294.field_5904, PROJECTION_DURATION_TICKS, 2, false, true));
        // Amplifiers count from 0: 2 gives Speed III and 1 gives Invisibility II, both lasting the
        // full projection.
        user.method_6092(new class_1293(class_1294.field_5905, PROJECTION_DURATION_TICKS, 1, false, true));

        // Play activation sound
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                ProjectionSorceryChronoglass.CHRONOGLASS_ACTIVATE_SOUND,
                class_3419.field_15248, 1.0F, 1.0F);

        // Spawn teleport particles at source
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11207,
                    user.method_23317(), user.method_23318() + 1.0, user.method_23321(),
                    30, 0.5, 1.0, 0.5, 0.05);
        }

        // The "3 seconds" in this message is hard-coded; keep it in step with
        // PROJECTION_DURATION_TICKS.
        user.method_7353(
                class_2561.method_43470("§b✦ Time Projection activated! Returning in 3 seconds..."),
                true
        );

        // Apply cooldown
        user.method_7357().method_62835(user.method_5998(hand), 160);

        return class_1269.field_5812;
    }

    /**
     * When the player hits a mob/player, there's a 75% chance to turn them into glass.
     * Glassed targets are slowed heavily; hitting one again shatters the glass.
     */
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Glass state is tracked only on the server.
        if (attacker.method_37908().field_9236) return;

        // Check if target is already glassed — if so, shatter!
        if (GLASS_ENTITIES.containsKey(target.method_5628())) {
            // SHATTER! Remove the glass effect
            if (attacker.method_37908() instanceof class_3218 serverWorld) {
                // Shatter particles
                serverWorld.method_65096(class_2398.field_11205,
                        target.method_23317(), target.method_23318() + target.method_17682() / 2.0F, target.method_23321(),
                        20, 0.3, 0.5, 0.3, 0.1);

                // Play shatter sound
                serverWorld.method_43128(null,
                        target.method_23317(), target.method_23318(), target.method_23321(),
                        class_3417.field_15081, class_3419.field_15248, 1.0F, 1.5F);
            }

            // Remove glass state
            GLASS_ENTITIES.remove(target.method_5628());
            // Returning here skips both the glass roll and the durability cost, so a shattering
            // hit never re-glasses the target and never wears the item.
            return;
        }

        // 75% chance to glass the target
        Random rand = new Random();
        // nextFloat is in [0, 1), so below 0.75 succeeds on 75% of rolls.
        if (rand.nextFloat() < GLASS_CHANCE) {
            long currentTick = attacker.method_37908().method_8503().method_3780();
            // Example: a hit at tick 1000 stores 1100, and the sweep drops the entry at the end of
            // tick 1100. The effect durations below use the same 100 ticks.
            GLASS_ENTITIES.put(target.method_5628(), currentTick + GLASS_DURATION_TICKS);

            // Apply status effects while glassed
            // Heavy Slowness — frozen in place
            target.method_6092(new class_1293(class_1294.field_5909, GLASS_DURATION_TICKS, 4, false, true));
            // Mining Fatigue — can't punch back properly
            target.method_6092(new class_1293(class_1294.field_5901, GLASS_DURATION_TICKS, 0, false, true));

            // Glass hit particles
            if (attacker.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_11207,
                        target.method_23317(), target.method_23318() + target.method_17682() / 2.0F, target.method_23321(),
                        15, 0.3, 0.5, 0.3, 0.02);

                // Glass hit sound
                serverWorld.method_43128(null,
                        target.method_23317(), target.method_23318(), target.method_23321(),
                        class_3417.field_14843, class_3419.field_15248, 1.0F, 0.8F);
            }

            if (attacker instanceof class_1657 player) {
                player.method_7353(
                        class_2561.method_43470("§d✦ Target turned to glass! Hit them for 1.5x damage!"),
                        true
                );
            }
        }

        // Damage the item
        if (attacker instanceof class_1657) {
            // Only player attackers wear the item, one point per non-shattering hit.
            stack.method_7970(1, attacker, class_1304.field_6173);
        }
    }

    /**
     * Called every server tick — handles projection snap-back and glass expiry.
     */
    public static void serverTick(MinecraftServer server) {
        long currentTick = server.method_3780();

        // Process projection states
        Iterator<Map.Entry<UUID, ProjectionState>> projIt = PROJECTION_STATES.entrySet().iterator();
        while (projIt.hasNext()) {
            Map.Entry<UUID, ProjectionState> entry = projIt.next();
            UUID playerId = entry.getKey();
            ProjectionState state = entry.getValue();

            // Example: started at tick 1000, snap-back happens at the end of tick 1060.
            if (currentTick - state.startTick >= PROJECTION_DURATION_TICKS) {
                // Snap back!
                class_3222 player = server.method_3760().method_14602(playerId);
                // An offline player gets no teleport, but the entry is still removed below.
                if (player != null) {
                    // Teleport back to saved position
                    player.method_48105(state.world, state.x, state.y, state.z,
                            Set.of(), state.yaw, state.pitch, false);

                    // Teleport goes to the saved world, even if the player has changed dimension
                    // since. The effects that follow therefore land at the return point.
                    class_3218 serverWorld = player.method_51469();

                    // Play snap-back particles at return point
                    serverWorld.method_65096(class_2398.field_23190,
                            player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                            40, 0.5, 1.0, 0.5, 0.05);

                    // Play snap-back sound
                    serverWorld.method_43128(null,
                            player.method_23317(), player.method_23318(), player.method_23321(),
                            class_3417.field_14890, class_3419.field_15248, 1.0F, 1.2F);

                    // Grant Speed IV for 2 seconds (40 ticks)
                    player.method_6092(new class_1293(class_1294.field_5904, 40, 3, false, true));

                    player.method_7353(
                            class_2561.method_43470("§a✦ Time snapped back! Replaying at 2x speed..."),
                            true
                    );
                }

                // Removal goes through the iterator so the map can be changed during the loop.
                projIt.remove();
            }
        }

        // Process glass expiry
        GLASS_ENTITIES.entrySet().removeIf(entry -> currentTick >= entry.getValue());
    }

    /**
     * Checks if an entity is currently glassed.
     */
    public static boolean isGlassed(int entityId) {
        // This reads only the map. An entry past its expiry still counts until the end-of-tick
        // sweep removes it.
        return GLASS_ENTITIES.containsKey(entityId);
    }

    /**
     * Gets the damage multiplier for glassed entities.
     */
    public static float getGlassDamageMultiplier() {
        return GLASS_DAMAGE_MULTIPLIER;
    }

    /**
     * Shows tooltip information on the item.
     */
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // These numbers are hard-coded; keep them matching the constants (3 s, 75%, 5 s, 1.5x).
        textConsumer.accept(class_2561.method_43470("§bProjection Sorcery Chronoglass").method_27692(class_124.field_1067));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("§e⏱ Right-Click: §7Time Projection"));
        textConsumer.accept(class_2561.method_43470("§7  Sets your position, then snaps you"));
        textConsumer.accept(class_2561.method_43470("§7  back after 3s with 2x speed replay."));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("§d🔮 Attack: §7Glass Transmutation (75%)"));
        textConsumer.accept(class_2561.method_43470("§7  Turns target to glass for 5s."));
        textConsumer.accept(class_2561.method_43470("§7  Next hit shatters for §c1.5x damage§7."));
    }

    /**
     * Internal state for tracking projection players.
     */
    private static class ProjectionState {
        /**
         * Holds a world reference so snap-back returns to the activation world, not the player's
         * current one.
         */
        final class_3218 world;
        final double x, y, z;
        final float yaw, pitch;
        final long startTick;

        ProjectionState(class_3218 world, double x, double y, double z, float yaw, float pitch, long startTick) {
            this.world = world;
            this.x = x;
            this.y = y;
            this.z = z;
            this.yaw = yaw;
            this.pitch = pitch;
            this.startTick = startTick;
        }
    }
}
