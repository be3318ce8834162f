/*
 * Function values that cast their argument to a task outcome or an NFC state, or read an NFC
 * result's result. An argument of the wrong type throws ClassCastException.
 */
package nfc

import app.screens.NfcResult
import outcomes.TaskOutcome

object NfcFunctions {
    @JvmField
    val outcomeMapper: (Any?) -> Any? = { it as TaskOutcome }

    @JvmField
    val stateMapper: (Any?) -> Any? = { it as NfcState }
}

object NfcResultMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (value as NfcResult).result
}
