package app.permissions

// CallbackAdapter mode 0 hands each value on to it.
fun interface MediaId {
    operator fun invoke(value: Any?)
}
