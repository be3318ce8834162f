package ktx

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

// action is a suspend function reference compiled as a (value, continuation) function.
suspend fun <T> Flow<T>.collectValues(action: Function2<T, Continuation<Unit>, Any?>) {
    collect { value -> suspendCoroutineUninterceptedOrReturn<Unit> { action.invoke(value, it) } }
}
