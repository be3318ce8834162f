/*
 * Routes every callback's result into one n_2 through its c method.
 */
package app.airship

import Nd.g_2
import jd.R0
import app.sync.B_2
import app.sync.n_2
import wc.b_2
import wc.f_2

class PendingResultCallback(val pendingResult: n_2<Any?>) : b_2, B_2, g_2 {
    override fun d(arguments: H6.a_2?, result: f_2) {
        pendingResult.c(result)
    }

    override fun a(map: Map<String, Iterable<R0>>?) {
        // A null map passes through as null; otherwise each R0 becomes its toString text.
        pendingResult.c(map?.mapValues { entry -> entry.value.map { item -> item.toString() } })
    }

    override fun g(value: Boolean) {
        pendingResult.c(value)
    }

}
