// Stand-in for the Minecraft classes (intermediary names) that the mod calls; its text renderer prints what is drawn.
package net.minecraft

class class_310 {
    val field_1772 = class_327()
    var field_1724: class_746? = null
    private val window = class_1041()
    fun method_22683() = window

    companion object {
        private val client = class_310()
        fun method_1551() = client
    }
}

class class_1041(var width: Int = 320, var height: Int = 240) {
    fun method_4486() = width
    fun method_4502() = height
}

class class_746(var creative: Boolean = false) {
    private val inventory = class_1661()
    fun method_31548() = inventory
    fun method_7337() = creative
}

class class_1661(var stack: class_1799? = null) {
    fun method_7391() = stack
}

open class class_1792

class class_1772 : class_1792() {
    companion object {
        fun method_7806(stack: class_1799) = stack.list("StoredEnchantments")
    }
}

class class_1799(private val item: class_1792, private val nbt: Map<String, class_2499>? = null) {
    fun method_7909() = item
    fun method_7985() = nbt != null
    fun method_7921() = list("Enchantments")
    internal fun list(name: String) = nbt?.get(name) ?: class_2499()

    companion object {
        // Adds the plain id and level text, where Minecraft adds each enchantment's translated,
        // coloured name with a level numeral.
        fun method_17870(list: MutableList<class_2561>, tags: class_2499) = tags.forEach { list += class_2588("${it.first} ${it.second}") }
        fun method_7973(a: class_1799?, b: class_1799?) = a?.item == b?.item && a?.nbt == b?.nbt
    }
}

class class_2499(vararg entries: Pair<String, Int>) : ArrayList<Pair<String, Int>>(entries.asList())

open class class_2561(var string: String, var colour: class_124? = null)

class class_2588(string: String) : class_2561(string) {
    fun method_27692(formatting: class_124) = apply { colour = formatting }
    fun method_27693(more: String) = apply { string += more }
}

enum class class_124(val colourName: String) { field_1054("yellow"), field_1075("aqua") }

class class_4587

class class_327 {
    val lines = arrayListOf<String>()
    /**
     * Counts 6 pixels per character, where Minecraft's font widths vary by glyph.
     */
    fun method_27525(text: class_2561) = text.string.length * 6

    fun method_30881(matrices: class_4587, text: class_2561, x: Float, y: Float, colour: Int) {
        lines += "${text.string} ${text.colour?.colourName} x=$x y=$y ${Integer.toHexString(colour)}"
        println(lines.last())
    }
}
