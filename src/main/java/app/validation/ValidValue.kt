/*
 * Holds a value that has passed every check so far; require tests the condition on it and, on the
 * first failure, returns a FailedValidation carrying the value and that message.
 */
package app.validation

import androidx.window.core.VerificationMode

internal class ValidValue(
    private val value: Any,
    private val verificationMode: VerificationMode,
    private val factory: ValidationFactory,
) : Validation() {

    override fun require(msg: String, condition: (Any?) -> Boolean): Validation =
        if (condition(value)) {
            this
        } else {
            FailedValidation(
                value,
                msg,
                factory,
                verificationMode,
            )
        }

    override fun get(): Any = value
}
