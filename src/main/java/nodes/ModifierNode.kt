package nodes

import com.google.android.gms.internal.measurement.d1_2

/** A pointer-input node of the UI tree: it receives an event once per pass (see pointer.PointerNode). */
interface ModifierNode {
    fun onPointerEvent(event: d1_2, pass: Int)
}
