package errors

/** Thrown where the code reaches a branch it treats as impossible. */
class UnreachableException(val expected: Boolean) : IllegalStateException("Unreachable code reached")
