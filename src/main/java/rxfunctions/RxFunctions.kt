/*
 * Shared RxJava functions: an identity mapping and an action that does nothing.
 */
package rxfunctions

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Function

object RxFunctions {
    @JvmField
    val identity: Function<Any?, Any?> = Function { it }

    @JvmField
    val emptyAction: Action = Action {}
}
