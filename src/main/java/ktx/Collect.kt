package ktx

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * Collects every value of the flow into [action], a suspend function reference compiled as a
 * (value, continuation) function; returns when the flow completes.
 */
suspend fun <T> Flow<T>.collectValues(action: Function2<T, Continuation<Unit>, Any?>) {
    collect { value -> suspendCoroutineUninterceptedOrReturn<Unit> { action.invoke(value, it) } }
}
