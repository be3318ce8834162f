package factories

/** Creates an instance. */
fun interface InstanceFactory {
    fun create(): Any
}
