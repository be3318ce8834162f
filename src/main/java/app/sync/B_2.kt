/*
 * Callback interface taking an optional map from string keys to iterables.
 */
package app.sync

import jd.R0

interface B_2 {
    fun a(map: Map<String, Iterable<R0>>?)
}
