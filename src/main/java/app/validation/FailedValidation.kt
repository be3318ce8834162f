/*
 * Represents a check that has failed. Later require calls return this same object, so the first
 * failing message is the one kept. get throws the prepared ValidationError, logs the formatted
 * message or does nothing, depending on the mode, and returns null whenever it does not throw.
 */
package app.validation

import Jf.k_2
import android.util.Log
import androidx.window.core.VerificationMode

internal class FailedValidation(
    private val input: Any,
    private val message: String,
    validationFactory: ValidationFactory,
    private val verificationMode: VerificationMode,
) : Validation() {
    /**
     * The error is created at construction, so its stack trace points to where the failure arose
     * rather than to where get is called.
     */
    private val failure = run {
        val error = ValidationError(formatMessage(input, message))
        error.stackTrace = k_2.m(2, error.stackTrace).toTypedArray()
        error
    }

    override fun require(msg: String, condition: (Any?) -> Boolean): Validation = this

    override fun get(): Any? {
        when (verificationMode) {
            VerificationMode.STRICT -> throw failure
            VerificationMode.LOG -> {
                val logMessage = formatMessage(input, message)
                Log.d("f", logMessage)
            }
            VerificationMode.QUIET -> {}
        }
        return null
    }
}
