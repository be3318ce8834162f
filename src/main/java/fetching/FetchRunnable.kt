/*
 * Runnable that settles the completer with the fetch operation's result, or with the exception
 * thrown if the fetch fails.
 */
package fetching

import concurrent.Completer
import work.FetchOperation

class FetchRunnable(val operation: FetchOperation, val completer: Completer, val kind: Int) : Runnable {
    override fun run() {
        try {
            completer.set(operation.fetch())
        } catch (e: Exception) {
            completer.setException(e)
        }
    }
}
