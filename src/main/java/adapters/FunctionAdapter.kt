package adapters

import io.reactivex.rxjava3.functions.Function

/** Lets a Kotlin function serve as an RxJava Function; [id] names the flow step it serves. */
class FunctionAdapter(val function: Function1<*, *>, val id: Int) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = (function as (Any?) -> Any)(t)
}
