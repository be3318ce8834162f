/*
 * Checks small value types: equality by fields, a null check at construction, a map wrapper that
 * reads through, and building an event row from a payload.
 */
package app.analytics

import analyticsdata.*
import app.adapters.SizeFilter
import app.analytics.*
import affinity.MaskAffinity
import app.bridge.*
import json.DataValue
import mask.Mask
import org.junit.Assert.*
import org.junit.Test
import sizing.ImageSize

class ValuesTest {
    @Test fun valueTypesCompareByFields() {
        // Two distinct Mask instances make the affinities unequal even with the same count.
        assertNotEquals(MaskAffinity(Mask(), 3), MaskAffinity(Mask(), 3))
        val type = CameraStateType()
        val error = CameraStateError()
        assertNotEquals(CameraState(type, null), CameraState(type, error))
        // A null type is rejected at construction with the message Null type.
        assertEquals("Null type", runCatching { CameraState(null, error) }.exceptionOrNull()?.message)
    }

    @Test fun sizeFilterAndMapWrapper() {
        assertTrue(SizeFilter(true).isAllowed(ImageSize()))
        assertFalse(SizeFilter(false).isAllowed(ImageSize()))
        val map = LinkedHashMap<String, Int>()
        val wrapper = LinkedMapWrapper(map)
        map["late"] = 1
        // The wrapper reads through to the map, so entries added after wrapping show up.
        assertEquals(1, wrapper.map["late"])
    }

    @Test fun eventRowFromPayload() {
        val type = object : EventType { override fun getName() = "app_foreground" }
        val payload = EventPayload(type, "e1", 0L, DataValue(mapOf("a" to "é")), "s1")
        val entity = EventEntity.fromPayload(payload)
        assertEquals("app_foreground", entity.type)
        // Timestamp 0 is written as an ISO local date-time without a zone, and the size 10 matches
        // the UTF-8 byte count of {"a":"é"}, where é takes two bytes.
        assertEquals("1970-01-01T00:00:00", entity.time)
        assertEquals(10, entity.eventSize)
    }
}
