package app.capture.flow

import io.reactivex.rxjava3.functions.Consumer

/** Hands each value to the function [target] ([kind] says which flow step it serves). */
class DispatchingCallback(val target: Any?, val kind: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }
}
