package app.sync

import jd.R0

/** Callback that receives a map of values per key. */
interface B_2 {
    fun a(map: Map<String, Iterable<R0>>?)
}
