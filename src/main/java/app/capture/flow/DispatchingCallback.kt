/*
 * Rx consumer that forwards each value to a target, cast to a one-argument function.
 */
package app.capture.flow

import io.reactivex.rxjava3.functions.Consumer

class DispatchingCallback(val target: Any?, val kind: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }
}
