package adapter

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

// kind 8: map each value to the source the function returns; 9: consume each value.
class RxLambdaAdapter<T>(private val function: (Any?) -> Any?, val kind: Int) : Function<T, ObservableSource<Any>>, Consumer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: T): ObservableSource<Any> = function(value) as ObservableSource<Any>

    override fun accept(value: T) {
        function(value)
    }
}
