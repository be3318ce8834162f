package rh

import kotlinx.coroutines.flow.MutableStateFlow

/** Flow helpers. */
object d0_2 {
    /** A state flow holding [value] first. */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
