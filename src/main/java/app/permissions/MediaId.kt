package app.permissions

/** Receives the id of a media item (CallbackAdapter mode 0 hands each value on). */
fun interface MediaId {
    operator fun invoke(value: Any?)
}
