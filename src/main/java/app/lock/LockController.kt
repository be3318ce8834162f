package app.lock

import kotlinx.coroutines.flow.StateFlow
import rd.g_2

/** Locks the display while a message shows and unlocks it after; the flow tells when a message may show. */
interface LockController {
    fun onLockRequested(request: g_2)
    fun onUnlockRequested(request: g_2)
    fun getStateFlow(): StateFlow<Boolean>
}
