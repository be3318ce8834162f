/*
 * Receives pointer events together with an integer pass value.
 */
package nodes

import com.google.android.gms.internal.measurement.d1_2

interface ModifierNode {
    fun onPointerEvent(event: d1_2, pass: Int)
}
