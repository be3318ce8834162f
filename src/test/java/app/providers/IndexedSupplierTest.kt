/*
 * Checks the value that IndexedSupplier produces when invoked for a given integer index. Library
 * objects are expected to be built anew on every call. Two indices instead hand back a class
 * object and a shared singleton. Higher indices yield a map of gesture view manager specs, fixed
 * screen error messages and a reflected method.
 */
package app.providers

import android.view.MotionEvent
import app.providers.IndexedSupplier
import collections.SharedValue
import com.facebook.react.bridge.ModuleSpec
import com.facebook.react.uimanager.ViewManager
import com.google.gson.Gson
import mapview.ListHolder
import org.junit.Assert.*
import org.junit.Test
import java.lang.reflect.Method
import java.util.regex.Pattern

class IndexedSupplierTest {
    private fun get(index: Int) = IndexedSupplier(index)()

    @Test fun libraryValuesAreBuiltOnEveryCall() {
        assertTrue(get(0) is Gson)
        // The Pattern from index 8 must split "bytes 0-9/100" at the space, dash and slash into
        // exactly four parts.
        assertEquals(listOf("bytes", "0", "9", "100"), (get(8) as Pattern).split("bytes 0-9/100").toList())
        // Each listed index, -1 and 26 included, must produce a distinct object on every call, so
        // none of these results is cached.
        for (index in listOf(2, 7, 9, 14, 23, 25, -1, 26)) assertNotSame(get(index), get(index))
        // Two holders from index 1 must not share their items list: adding "x" to the first leaves
        // the second empty.
        val holders = List(2) { get(1) as ListHolder }
        holders[0].items.add("x")
        assertEquals(emptyList<Any?>(), holders[1].items)
        // Unlike the fresh values above, index 17 returns the Unit class itself and index 18 the
        // one SharedValue.instance.
        assertEquals(Unit::class, get(17))
        assertSame(SharedValue.instance, get(18))
    }

    @Test fun gestureViewManagersAndScreenMessages() {
        val specs = get(19) as Map<*, *>
        assertEquals(listOf("RNGestureHandlerRootView", "RNGestureHandlerButton"), specs.keys.toList())
        // Each map key must equal the name of the ViewManager built by that entry's ModuleSpec
        // provider.
        specs.forEach { (name, spec) -> assertEquals(name, ((spec as ModuleSpec).provider.get() as ViewManager<*, *>).name) }
        assertEquals("[RNScreens] Context was null-ed before dummy layout was initialized", get(20))
        assertTrue((get(21) as String).contains("onHostResume"))
        assertEquals("[RNScreens] Attempt to require missing react context", get(22))
        // The parameter types of the reflected method are compared in order: event, dispatcher,
        // primitive boolean.
        val method = get(24) as Method
        assertEquals(listOf(MotionEvent::class.java, com.facebook.react.uimanager.events.EventDispatcher::class.java,
            Boolean::class.javaPrimitiveType), method.parameterTypes.toList())
    }
}
