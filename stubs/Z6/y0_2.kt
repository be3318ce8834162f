// Stand-in for kotlinx.serialization's JsonElement.jsonObject (a: its entries).
package Z6

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

class y0_2(@JvmField val a: Map<String, JsonElement>) {
    companion object {
        // Throws IllegalArgumentException when the element is not an object.
        @JvmStatic
        fun f(element: JsonElement) = y0_2(element.jsonObject)
    }
}
