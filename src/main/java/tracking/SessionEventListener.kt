/*
 * Callback contract for a named session: opening, closing, status changes, failures, values and
 * messages, plus the listener's own name and enabled flag.
 */
package tracking

import status.StatusKind

interface SessionEventListener {
    fun onOpened(name: String)
    fun onClosed(name: String)
    fun onStatus(name: String, kind: StatusKind)
    fun onFailed(name: String, error: Exception)
    fun onValue(name: String, value: Int?, extra: Any?)
    fun onMessage(value: Any?, name: String)
    fun getName(): String?
    fun isEnabled(): Boolean
}
