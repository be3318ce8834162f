/*
 * Shared no-op RxJava callbacks: a consumer that ignores its value, and an action taken from
 * RxFunctions.
 */
package functions

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import rxfunctions.RxFunctions

object ObservableSchedulers {
    @JvmField
    val NO_OP_CONSUMER: Consumer<Any?> = Consumer {}

    @JvmField
    val NO_OP_ACTION: Action = RxFunctions.emptyAction
}
