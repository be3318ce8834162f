/*
 * Automation event types and shared state. Events go to a shared flow with room for 64 extra
 * buffered items, and state is a flow that starts with no session id.
 */
package app.automation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import lifecycle.AppState

interface AutomationEvent

class AppStateEvent(val state: AppState) : AutomationEvent

data class AutomationStateData(val sessionId: String? = null)

class AutomationState(
    val events: MutableSharedFlow<AutomationEvent> = MutableSharedFlow(extraBufferCapacity = 64),
    val stateData: MutableStateFlow<AutomationStateData> = MutableStateFlow(AutomationStateData())
)
