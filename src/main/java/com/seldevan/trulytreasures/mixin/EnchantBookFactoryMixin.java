/*
 * Replaces the result of create in class_3853.class_1648 by injecting at its head and supplying a
 * return value, so the target body does not run. Each call reads the exception list from
 * TrulyTreasures.config, filters the enchantment registry with it, picks one at random, rolls a
 * level, and builds a trade whose first stack count grows with that level, capped at 64.
 */
package com.seldevan.trulytreasures.mixin;

import com.seldevan.trulytreasures.TrulyTreasures;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.class_1297;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1914;
import net.minecraft.class_2378;
import net.minecraft.class_3532;
import net.minecraft.class_3853;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3853.class_1648.class)
public class EnchantBookFactoryMixin {

    /**
     * Shadows the target's final int field_18557 so the built trade can pass its value through.
     */
    @Shadow
    @Final
    private int field_18557;

    /**
     * cancellable = true is required for setReturnValue to end the target method with this trade.
     */
    @Inject(at = @At("HEAD"), method = "create", cancellable = true)
    private void removeTreasureEnchantments(class_1297 entity, Random random, CallbackInfoReturnable<class_1914> callback) {

        // get exceptions list
        List<String> exceptions = TrulyTreasures.config.villagerSettings.villagerEnchantmentExceptions;

        // clears treasure enchantments except for exceptions
        List<class_1887> enchantmentList = class_2378.field_11160.method_10220().filter(e -> exceptions.contains(class_2378.field_11160.method_10221(e).toString()) ? e.method_25949() : !e.method_8193() && e.method_25949()).collect(Collectors.toList());
        // An enchantment listed in exceptions only needs method_25949 true, while any other one
        // also needs method_8193 false; if none passes, nextInt(0) throws
        // IllegalArgumentException.
        class_1887 enchantment = enchantmentList.get(random.nextInt(enchantmentList.size()));

        // The level comes from method_15395, bounded by the enchantment's method_8187 and
        // method_8183 values.
        int level = class_3532.method_15395(random, enchantment.method_8187(), enchantment.method_8183());

        class_1799 enchantedBook = class_1772.method_7808(
                new class_1889(enchantment, level)
        );

        // emerald price grows with the enchantment level
        int emeraldCount = 2 + random.nextInt(5 + level * 10) + 3 * level;

        // check for emerald count going above 64
        if (emeraldCount > 64) {
            // Example: level 1 gives 5 to 19 and never reaches the cap, while level 5 gives 17 to
            // 71, so its top rolls are clamped here.
            emeraldCount = 64;
        }

        // return modified
        callback.setReturnValue(new class_1914(
                new class_1799(class_1802.field_8687, emeraldCount),
                new class_1799(class_1802.field_8529),
                enchantedBook, 12, this.field_18557, 0.2f
        ));
    }

}
