/*
 * At the end of each client tick, tracks the stack returned by method_31548().method_7391() and
 * updates the countdown that PopEnchantTagsRenderer reads. A changed or newly present stack
 * restarts the countdown at 40 and records a wall-clock start time. An unchanged stack recomputes
 * the countdown from elapsed milliseconds, and a null stack zeroes it. The stack seen is stored
 * each tick for the next comparison.
 */
package com.dortenia.popenchanttags

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.minecraft.class_1799
import net.minecraft.class_310

object PopEnchantTagsTick : ClientTickEvents.EndTick {
    override fun onEndTick(client: class_310) {
        client.field_1724?.apply {
            val newStack = method_31548().method_7391()

            if (newStack == null) {
                PopEnchantTagsResuscitated.remainingHighlightTicks = 0.0F
            } else if (PopEnchantTagsResuscitated.highlightingItemStack != null) {
                // A change means either a different item object by reference, or method_7973
                // returning false for the two stacks.
                if (newStack.method_7909() !== PopEnchantTagsResuscitated.highlightingItemStack!!.method_7909() || !class_1799.method_7973(newStack, PopEnchantTagsResuscitated.highlightingItemStack)) {
                    PopEnchantTagsResuscitated.remainingHighlightTicks = 40.0F
                    PopEnchantTagsResuscitated.highlightStartTime = System.currentTimeMillis()
                } else if (PopEnchantTagsResuscitated.remainingHighlightTicks > 0.0F) {
                    // This uses wall-clock time at 50 ms per tick rather than counting calls. For
                    // example, 1,500 ms elapsed gives 40 - 30 = 10. Once the value reaches zero or
                    // below, it is no longer updated.
                    PopEnchantTagsResuscitated.remainingHighlightTicks = (40 - ((System.currentTimeMillis() - PopEnchantTagsResuscitated.highlightStartTime) / 50)).toFloat()
                }
            } else {
                // With no previous stack recorded, any non-null stack starts a fresh countdown.
                PopEnchantTagsResuscitated.remainingHighlightTicks = 40.0F
                PopEnchantTagsResuscitated.highlightStartTime = System.currentTimeMillis()
            }

            PopEnchantTagsResuscitated.highlightingItemStack = newStack
        }
    }
}
