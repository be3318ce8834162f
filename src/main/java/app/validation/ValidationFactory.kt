/*
 * Starts a check chain: value Error mode wraps any non-null value in ValidValue.
 */
package app.validation

import androidx.window.core.VerificationMode

internal object ValidationFactory {
    @JvmStatic
    infix fun Any.Error(
        verification: VerificationMode
    ) = ValidValue(this, verification, this@ValidationFactory)
}
