/*
 * Callable that leaves the current screen through the dispatcher's navigator, then returns
 * EXIT_FLOW.
 */
package capture

import nfcflow.ActionDispatcher
import nfcflow.NfcActions
import java.util.concurrent.Callable

class NfcExitAction(val dispatcher: ActionDispatcher, val kind: Int) : Callable<Any> {
    override fun call(): Any {
        dispatcher.navigator.exitCurrentScreen()
        return NfcActions.EXIT_FLOW
    }
}
