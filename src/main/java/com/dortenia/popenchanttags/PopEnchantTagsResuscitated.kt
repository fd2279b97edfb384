/*
 * Registers, at client start, a tick handler and a HUD renderer that share the highlight state in
 * this object's fields.
 */
package com.dortenia.popenchanttags

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback
import net.minecraft.class_1799

object PopEnchantTagsResuscitated : ClientModInitializer {
    /**
     * Tests read 40 here after a new enchanted stack, and 0 with no stack.
     */
    var remainingHighlightTicks = 0.0F
    var highlightingItemStack: class_1799? = null
    // Wall-clock time in milliseconds when the countdown started.
    var highlightStartTime = 0L

    override fun onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(PopEnchantTagsTick)
        HudRenderCallback.EVENT.register(PopEnchantTagsRenderer)
    }
}
