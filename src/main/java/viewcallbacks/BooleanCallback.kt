package viewcallbacks

/** Told a yes-or-no outcome. */
fun interface BooleanCallback {
    fun onResult(value: Boolean)
}
