// Plays the game's part: loads the mod as Fabric does, then ticks and draws the HUD as Minecraft would.
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback
import net.minecraft.*

fun loadMod() {
    val manifest = ClientModInitializer::class.java.getResource("/fabric.mod.json")!!.readText()
    val name = Regex("\"client\": \\[.*?\"value\": \"(.+?)\"").find(manifest)!!.groupValues[1]
    // Fabric's Kotlin adapter takes the object's instance.
    (Class.forName(name).getField("INSTANCE").get(null) as ClientModInitializer).onInitializeClient()
}

val item = class_1792()
val enchantedBook = class_1772()

fun stack(arg: String): class_1799? = when (arg) {
    "-" -> null
    "plain" -> class_1799(item)
    else -> {
        val book = arg.startsWith("book:")
        class_1799(if (book) enchantedBook else item, mapOf((if (book) "StoredEnchantments" else "Enchantments") to
            class_2499(*arg.removePrefix("book:").split(",").map { it.substringBefore("=") to it.substringAfter("=").toInt() }.toTypedArray())))
    }
}

fun tick(client: class_310) = ClientTickEvents.END_CLIENT_TICK.handlers.forEach { it.onEndTick(client) }

/**
 * Always passes a tickDelta of 0, unlike the game, which passes the partial tick.
 */
fun draw() = HudRenderCallback.EVENT.handlers.forEach { it.onHudRender(class_4587(), 0.0F) }

fun main(args: Array<String>) {
    loadMod()
    val client = class_310.method_1551()
    val player = class_746().also { client.field_1724 = it }
    for (arg in args) {
        if (arg == "creative") {
            player.creative = true
            continue
        }
        player.method_31548().stack = stack(arg)
        repeat(45) {
            tick(client)
            // Draws only on every fifth tick, while Minecraft renders the HUD every frame.
            if (it % 5 == 0) draw()
            Thread.sleep(50)
        }
    }
}
