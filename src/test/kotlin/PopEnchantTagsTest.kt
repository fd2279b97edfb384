/*
 * Each play call puts a stack in the stubbed player's inventory, ends one tick, draws the HUD and
 * returns the lines drawn. The client and the highlight state are singletons, so they carry over
 * between calls and between tests.
 */
import com.dortenia.popenchanttags.PopEnchantTagsResuscitated
import net.minecraft.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class PopEnchantTagsTest {
    companion object {
        /**
         * Registers the handlers once, when the class loads. Doing this for every test would
         * register duplicates.
         */
        init {
            loadMod()
        }
    }

    val client = class_310.method_1551()
    val player = class_746().also { client.field_1724 = it }

    fun play(stack: class_1799?): List<String> {
        player.method_31548().stack = stack
        tick(client)
        // Drops earlier lines. The returned list is the renderer's own, so check it before the
        // next play.
        client.field_1772.lines.clear()
        draw()
        return client.field_1772.lines
    }

    @Test
    fun popUp() {
        // Widths 12 * 6 + 5, twice: x from (320 - 154) / 2; y = 240 - 59 - 14.
        assertEquals(listOf("sharpness 5, aqua x=83.0 y=167.0 ffffffff", "unbreaking 3 aqua x=160.0 y=167.0 ffffffff"),
            play(stack("sharpness=5,unbreaking=3")))
        assertEquals(listOf<String>(), play(stack("plain")))
    }

    @Test
    fun book() {
        player.creative = true
        // x = (320 - 9 * 6 - 5) / 2, y = 240 - 59.
        assertEquals(listOf("mending 1 yellow x=130.5 y=181.0 ffffffff"), play(stack("book:mending=1")))
    }

    @Test
    fun fadeAndHide() {
        val stack = stack("sharpness=5")
        play(stack)
        // Moving the start back 1750 ms gives alpha 0x80. Another 250 ms, 2000 in all, hides the
        // label.
        PopEnchantTagsResuscitated.highlightStartTime -= 1750
        assertEquals(listOf("sharpness 5 aqua x=124.5 y=167.0 80ffffff"), play(stack))
        PopEnchantTagsResuscitated.highlightStartTime -= 250
        assertEquals(listOf<String>(), play(stack))
        play(stack("sharpness=4"))
        assertEquals(40.0F, PopEnchantTagsResuscitated.remainingHighlightTicks)
        play(null)
        assertEquals(0.0F, PopEnchantTagsResuscitated.remainingHighlightTicks)
    }
}
