package futures

object ResultChecks {
    /** Checks that an operation reported success; throws IllegalStateException with [message] otherwise. */
    @JvmStatic
    fun verify(message: String?, succeeded: Boolean) {
        if (!succeeded) throw IllegalStateException(message)
    }
}
