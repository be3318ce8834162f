package errors

/** Two errors reported together: the first as cause, the second suppressed. */
class CombinedException(val first: Throwable, val second: Throwable) : RuntimeException("2 exceptions occurred.", first) {
    init {
        addSuppressed(second)
    }
}
