/*
 * Scales incoming damage for marked entities: at the start of applyDamage, the first float
 * argument is multiplied by the chronoglass multiplier when isGlassed accepts the entity's
 * method_5628 value; otherwise it passes through unchanged.
 */
package galritra.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import galritra.item.ProjectionSorceryChronoglassItem;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * Ordinal 0 with argsOnly selects the first float parameter, and HEAD makes the change apply
     * before any of the method body runs.
     */
    @ModifyVariable(
        method = "applyDamage",
        at = @At("HEAD"),
        ordinal = 0,
        argsOnly = true
    )
    private float chronoglass$amplifyGlassDamage(float amount, class_3218 world, class_1282 source, float originalAmount) {
        // The double cast lets the mixin instance be used as the class it is merged into.
        class_1309 self = (class_1309)(Object)this;

        if (ProjectionSorceryChronoglassItem.isGlassed(self.method_5628())) {
            return amount * ProjectionSorceryChronoglassItem.getGlassDamageMultiplier();
        }

        return amount;
    }
}
