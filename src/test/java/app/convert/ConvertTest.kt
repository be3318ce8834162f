/*
 * Tests conversion helpers: the JSON field parsers, readClassId and readName on a string table,
 * isProbablyUtf8 on buffers, and the visibility and member-kind mappers with their null fallbacks.
 * The json and buffer helpers below build the inputs, and missing captures the message of a failed
 * parse.
 */
package app.convert

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ConvertTest {
    private fun json(vararg pairs: Pair<String, String>) = Kd.c_2(pairs.associate { it.first to Kd.g_2(it.second) })

    /**
     * Returns null if the block succeeds. Otherwise it returns the message of the thrown
     * missing-field error.
     */
    private fun missing(block: () -> Unit): String? =
        try { block(); null } catch (e: Kd.a_2) { e.message }

    @Test fun parsersReadFieldsAndRejectMissingOnes() {
        assertEquals(Sd.p_2("Hi", "greeting"), parseTextWithDescription(json("text" to "Hi", "content_description" to "greeting")))
        // An absent optional content_description becomes null. An absent required field throws,
        // and the message names the field.
        assertEquals(Sd.p_2("Hi", null), parseTextWithDescription(json("text" to "Hi")))
        assertEquals(Sd.o_2(null), parseContentDescription(json()))
        assertEquals(Sd.n_2("bad", "ok"), parseInvalidDefault(json("invalid" to "bad", "default" to "ok")))
        assertEquals("Missing required field: 'text'", missing { parseTextWithDescription(json("content_description" to "x")) })
        assertEquals("Missing required field: 'default'", missing { parseInvalidDefault(json("invalid" to "bad")) })
    }

    @Test fun nameTableResolvesClassIdsAndNames() {
        val table = object : Gg.f_2 {
            // Index 0 holds a slash-separated class path and index 1 a special name in angle
            // brackets.
            val names = listOf("kotlin/collections/Map.Entry", "<init>")
            override fun getString(index: Int) = names[index]
            override fun b(index: Int) = index == 1
            override fun c(index: Int) = names[index]
        }
        val id = table.readClassId(0)
        // The path is split at its last slash. The package part has its slashes turned into dots,
        // giving "kotlin.collections" and "Map.Entry".
        assertEquals("kotlin.collections" to "Map.Entry", id.a to id.b)
        assertFalse(id.c)
        assertTrue(table.readName(1).b)
        // readName keeps the raw table string for index 0, slashes included.
        assertEquals("kotlin/collections/Map.Entry", table.readName(0).a)
    }

    private fun buffer(s: String) = Xh.j_2().also { it.a.writeUtf8(s) }

    @Test fun utf8DetectorRejectsControlCharactersAndTruncatedCodePoints() {
        // Printable text with newline and tab passes, and so does an empty buffer.
        assertTrue(buffer("plain text\n\t").isProbablyUtf8())
        assertTrue(buffer("").isProbablyUtf8())
        // A 0x01 control byte fails. So does a lone 0xE2 lead byte whose continuation bytes are
        // missing.
        assertFalse(buffer("ab\u0001cd").isProbablyUtf8())
        assertFalse(Xh.j_2().also { it.a.writeByte(0xE2) }.isProbablyUtf8())
    }

    @Test fun visibilityAndKindMappersFallBack() {
        assertSame(lg.q_2.d, mapVisibility(Eg.f0_2.INTERNAL))
        assertSame(lg.q_2.e_3, mapVisibility(Eg.f0_2.PUBLIC))
        // A null visibility falls back to a fixed default, and a null member kind falls back to
        // DECLARATION.
        assertSame(lg.q_2.a, mapVisibility(null))
        assertSame(lg.c_2.DELEGATION, mapMemberKind(Eg.z_2.DELEGATION))
        assertSame(lg.c_2.DECLARATION, mapMemberKind(null))
    }
}
