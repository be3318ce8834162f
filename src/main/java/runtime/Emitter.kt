package runtime

/** Receives emitted values. */
fun interface Emitter {
    fun emit(value: Any?)
}
