/*
 * Parses JSON maps into ComponentData and ComponentModel and checks the view-type switch map.
 * Valid input fills the parsed fields, absent optional fields become null or empty, and malformed
 * input raises JsonException.
 */
package components

import components.ChildComponent
import components.ComponentData
import components.ComponentModel
import components.ViewTypeMap
import json.JsonException
import json.JsonValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import view.ViewType

class ComponentsTest {
    /**
     * Each test string is parsed and taken as a map before it reaches a constructor.
     */
    private fun map(text: String) = JsonValue.parseString(text).optMap()

    @Test fun componentDataParsesViewFields() {
        val label = ComponentData(map("""{"type":"label","background_color":"#ff0000","items":[1,2],"style":{"bold":true},"visibility":{"default":false}}"""))
        assertEquals(ViewType.LABEL, label.type)
        // A six-digit "#ff0000" gets full alpha, giving 0xFFFF0000.
        assertEquals(0xFFFF0000.toInt(), label.layout.argb)
        assertEquals(listOf(JsonValue.wrap(1), JsonValue.wrap(2)), label.items)
        assertTrue(label.style.state.opt("bold").getBoolean(false))
        assertEquals(false, label.visibility.defaultVisible)
        // An unrecognised type maps to UNKNOWN rather than failing.
        val bare = ComponentData(map("""{"type":"nope"}"""))
        assertEquals(ViewType.UNKNOWN, bare.type)
        assertNull(bare.layout); assertNull(bare.style); assertNull(bare.visibility)
        assertEquals(emptyList<Any>(), bare.options)
        // A colour that is not in hex form makes the whole parse throw.
        try { ComponentData(map("""{"type":"label","background_color":"red"}""")); fail() } catch (e: JsonException) {}
    }

    @Test fun componentModelParsesIdentityAndOneChild() {
        val model = ComponentModel(map("""{"type":"container","identifier":"root","required":true,
            "content_description":"Root","view":{"type":"web_view","background_color":"#80000000"}}"""))
        assertEquals("root", model.identifier)
        assertEquals(ViewType.CONTAINER, model.type)
        assertTrue(model.validation.isRequired)
        assertEquals("Root", model.accessibility.contentDescription)
        val child = model.children.single() as ChildComponent
        // The single child wraps the parsed content object itself, not a copy.
        assertSame(model.model.content, child.delegate)
        assertEquals(ViewType.WEB_VIEW, child.type)
        // An eight-digit colour keeps its own alpha, here 0x80.
        assertEquals(0x80000000.toInt(), child.delegate.layout.argb)
        // A view object with no type and a missing view object both throw.
        for (bad in listOf("""{"type":"container","view":{}}""", """{"type":"container","identifier":"x"}""")) {
            try { ComponentModel(map(bad)); fail(bad) } catch (e: JsonException) {}
        }
    }

    @Test fun viewTypeMapNumbersCasesFromOne() {
        val map = ViewTypeMap.`$SwitchMap$view$ViewType`
        assertEquals(1, map[ViewType.CONTAINER.ordinal])
        assertEquals(7, map[ViewType.LABEL.ordinal])
        assertEquals(24, map[ViewType.UNKNOWN.ordinal])
        // After sorting, the values must be exactly 1 to 24, so each ViewType has its own case
        // number and there are 24 types.
        assertEquals((1..24).toList(), ViewType.values().map { map[it.ordinal] }.sorted())
    }
}
