package k4

import app.sync.y

// Records audience mutations into d and tells its listeners (g0) of each.
class R0(@JvmField val d: Any?) : y() {
    fun g0() = e()
}
