package capture

import nfcflow.ActionDispatcher
import nfcflow.NfcActions
import java.util.concurrent.Callable

/** When going back is not allowed, leaving the NFC screen leaves the flow ([kind] names the flow step). */
class NfcExitAction(val dispatcher: ActionDispatcher, val kind: Int) : Callable<Any> {
    override fun call(): Any {
        dispatcher.navigator.exitCurrentScreen()
        return NfcActions.EXIT_FLOW
    }
}
