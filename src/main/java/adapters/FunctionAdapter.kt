/*
 * Lets any Kotlin one-argument function act as an RxJava Function, by casting it and calling it.
 */
package adapters

import io.reactivex.rxjava3.functions.Function

class FunctionAdapter(val function: Function1<*, *>, val id: Int) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = (function as (Any?) -> Any)(t)
}
