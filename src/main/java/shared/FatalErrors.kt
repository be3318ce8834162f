package shared

import io.reactivex.rxjava3.exceptions.Exceptions

/** Rethrows errors that must never be swallowed (VirtualMachineError, LinkageError). */
object FatalErrors {
    @JvmStatic
    fun throwIfFatal(t: Throwable) = Exceptions.throwIfFatal(t)
}
