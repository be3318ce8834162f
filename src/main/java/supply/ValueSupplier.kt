package supply

/** Supplies a value each time it is asked. */
fun interface ValueSupplier {
    fun get(): Any?
}
