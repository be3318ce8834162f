package app.permissions

/** Formats a value (CallbackAdapter modes 1 and 5 as a consumer, 4 and 6 as a mapper). */
fun interface FormatBuilder2 {
    operator fun invoke(value: Any?): Any?
}
