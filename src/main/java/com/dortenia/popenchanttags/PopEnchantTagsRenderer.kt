/*
 * Draws a faded, horizontally centred row of text entries built from a stack's tag list on every
 * HUD render. Opacity comes from the shared remainingHighlightTicks countdown that
 * PopEnchantTagsTick maintains. Nothing is drawn while the countdown is zero or below, and the row
 * fades out over its last ten ticks.
 */
package com.dortenia.popenchanttags

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback
import net.minecraft.class_124
import net.minecraft.class_1772
import net.minecraft.class_1799
import net.minecraft.class_2499
import net.minecraft.class_2561
import net.minecraft.class_2588
import net.minecraft.class_310
import net.minecraft.class_4587
import kotlin.math.roundToInt

object PopEnchantTagsRenderer : HudRenderCallback {
    override fun onHudRender(matrixStack: class_4587, tickDelta: Float) {
        val mc = class_310.method_1551()
        val textRenderer = mc.field_1772
        val screenWidth = mc.method_22683().method_4486()
        val screenHeight = mc.method_22683().method_4502()

        mc.field_1724?.apply {
            method_31548().method_7391()?.let {
                // Stacks for which method_7985 returns false produce no row.
                if (!it.method_7985()) {
                    return@let
                }

                // Ticks are scaled by 25.6. For example, 5 remaining ticks give round(128.0) =
                // 128, and 10 or more ticks give 256 or higher, which is capped to 255.
                val alpha =
                    minOf((PopEnchantTagsResuscitated.remainingHighlightTicks * 256.0F / 10.0F).roundToInt(), 255)

                if (alpha <= 0) {
                    return@let
                }

                val colour: class_124
                val tagList: class_2499

                // Items of type class_1772 take their tags from class_1772.method_7806 and use a
                // different colour. Every other item uses its own method_7921 list.
                if (it.method_7909() is class_1772) {
                    colour = class_124.field_1054
                    tagList = class_1772.method_7806(it)
                } else {
                    colour = class_124.field_1075
                    tagList = it.method_7921()
                }

                val enchantmentList: MutableList<class_2561> = arrayListOf()
                class_1799.method_17870(enchantmentList, tagList)
                // Each entry is cast to class_2588 and coloured. Every entry except the last gets
                // a trailing comma, so only the final entry has none.
                val enchantments = enchantmentList.mapIndexed { index, text ->
                    (text as class_2588).method_27692(colour).method_27693(if (index < enchantmentList.size - 1) "," else "")
                }

                var collectedWidth = 0
                // The total includes a 5-pixel gap after every entry, the last one too. The row's
                // left edge is therefore (screenWidth - collectedWidth) / 2.
                enchantments.forEach { collectedWidth += textRenderer.method_27525(it) + 5 }

                var currentWidth = 0
                // Non-creative players have the health/hunger bars, so the line is raised
                val nonCreative = if (method_7337()) 0 else 1
                enchantments.forEach {
                    // Y is 59 pixels above the bottom, or 73 when method_7337 is false. Alpha goes
                    // into the top byte over white, so alpha 128 gives 0x80FFFFFF.
                    textRenderer.method_30881(
                        matrixStack,
                        it,
                        (currentWidth + (screenWidth - collectedWidth) / 2.0F),
                        (screenHeight - 59 - 14 * nonCreative).toFloat(),
                        0xFFFFFF + (alpha shl 24)
                    )

                    // This advances by the same width-plus-5 step used for collectedWidth, which
                    // keeps the drawn row aligned with the computed centre.
                    currentWidth += textRenderer.method_27525(it) + 5
                }
            }
        }
    }
}
