// Stand-in for Compose UI's layout internals: nodes, measure, coordinators.
package U0

import H0.t_2

enum class q_2 { InMeasureBlock, InLayoutBlock, NotUsed }

class Vector(@JvmField val a: Array<Any?>, @JvmField val c: Int)

class AlignmentLines {
    @JvmField var c = true
}

class LookaheadDelegate {
    @JvmField var r = false
}

class LayoutDelegate(@JvmField val a: s_2) {
    // The place order the next placed child gets.
    @JvmField var j = 0
    @JvmField val q = A_2(this)
    @JvmField var r: LookaheadDelegate? = null
}

class s_2 {
    @JvmField val w = LayoutDelegate(this)
    val children = ArrayList<s_2>()
    var zSortInvalidated = false
    var layerInvalidated = false

    // The node's place order (its measure pass delegate's h_3).
    fun m(): Int = w.q.h_3
    fun p(): Vector = Vector(children.toTypedArray(), children.size)
    fun B() { zSortInvalidated = true }
    fun r() { layerInvalidated = true }
}

class A_2(@JvmField val E: LayoutDelegate) {
    @JvmField var u = false
    @JvmField var g = Int.MAX_VALUE
    @JvmField var h_3 = Int.MAX_VALUE
    @JvmField var r = false
    @JvmField var k = q_2.NotUsed
    @JvmField val s = AlignmentLines()
    val placing = ArrayList<s_2>()
    var notPlaced = false

    fun D() { notPlaced = true }

    fun m(): Coordinator = Coordinator(this)

    class Coordinator(private val pass: A_2) {
        fun K(): MeasureResult = MeasureResult(pass)
    }

    class MeasureResult(private val pass: A_2) {
        fun n() {
            for (child in pass.placing) {
                child.w.q.h_3 = pass.E.j++
                child.w.q.r = true
            }
        }
    }
}

class C(@JvmField val s: s_2) {
    val owner = Owner()

    fun a(): Owner = owner

    class Owner {
        val relayoutRequests = ArrayList<s_2>()
        fun p(node: s_2) { relayoutRequests += node }
    }
}

class S_2 {
    class Layer {
        var invalidated = false
        fun j0() { invalidated = true }
    }

    @JvmField var m: Layer? = null

    companion object {
        @JvmField val C = t_2()
    }
}
