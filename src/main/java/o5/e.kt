package o5

// A step the event store runs on a database or cursor.
fun interface e<T, U> {
    fun apply(value: T): U
}
