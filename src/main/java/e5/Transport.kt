package e5

// Turns an event payload into what the transport sends.
fun interface g_2<T, U> {
    fun apply(value: T): U
}

// Told when a scheduled event has been stored, with the failure if any (null on success).
fun interface e {
    fun d(exception: Exception?)
}
