// Stand-in for an R8-merged lambda (kind 6): stores the element it gets.
package Bh

import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

class g_2(private val ref: Ref.ObjectRef<JsonElement?>, private val kind: Int) : (JsonElement) -> Unit {
    override fun invoke(element: JsonElement) {
        ref.element = element
    }
}
