package app.automation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import lifecycle.AppState

/** An event that automation triggers react to. */
interface AutomationEvent

/** The app moved to [state]. */
class AppStateEvent(val state: AppState) : AutomationEvent

/** What the automation engine tracks between events: the current session. */
data class AutomationStateData(val sessionId: String? = null)

/** The automation engine's event stream and state. */
class AutomationState(
    val events: MutableSharedFlow<AutomationEvent> = MutableSharedFlow(extraBufferCapacity = 64),
    val stateData: MutableStateFlow<AutomationStateData> = MutableStateFlow(AutomationStateData())
)
