package nfc

import app.screens.NfcResult
import outcomes.TaskOutcome

/** The item mappers of the NFC step: each hands an item on as the type the next stage expects. */
object NfcFunctions {
    /** An NFC task's outcome, passed on as a TaskOutcome. */
    @JvmField
    val outcomeMapper: (Any?) -> Any? = { it as TaskOutcome }

    /** A state of the NFC reading step, passed on as an NfcState. */
    @JvmField
    val stateMapper: (Any?) -> Any? = { it as NfcState }
}

/** Reads the NFC screen's result out of its workflow event. */
object NfcResultMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (value as NfcResult).result
}
