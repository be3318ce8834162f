package toggles

/** Hears a boolean value change. */
fun interface BooleanListener {
    fun onChanged(value: Boolean)
}
