/*
 * Handles lock and unlock requests and exposes a boolean StateFlow.
 */
package app.lock

import kotlinx.coroutines.flow.StateFlow
import rd.g_2

interface LockController {
    fun onLockRequested(request: g_2)
    fun onUnlockRequested(request: g_2)
    fun getStateFlow(): StateFlow<Boolean>
}
