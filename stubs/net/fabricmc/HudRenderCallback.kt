// Stand-in for the Fabric API's HUD render event.
package net.fabricmc.fabric.api.client.rendering.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_4587

interface HudRenderCallback {
    fun onHudRender(matrixStack: class_4587, tickDelta: Float)

    companion object {
        val EVENT = Event<HudRenderCallback>()
    }
}
