package rxerrors

import io.reactivex.rxjava3.exceptions.Exceptions

object FatalErrors {
    /** Rethrows errors that must never be handed to an observer (VirtualMachineError, LinkageError). */
    @JvmStatic
    fun throwIfFatal(t: Throwable) = Exceptions.throwIfFatal(t)
}
