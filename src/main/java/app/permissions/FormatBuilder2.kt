package app.permissions

// CallbackAdapter modes 1 and 5 use it as a consumer, 4 and 6 as a mapper.
fun interface FormatBuilder2 {
    operator fun invoke(value: Any?): Any?
}
