/*
 * ViewModel holding flows for a hosted web module: evaluation state, a token provider, buffered
 * result and new-tab streams, and the current external link.
 */
package belmetra

import androidx.lifecycle.ViewModel
import com.ixsafen.android.sdk.capture.common.di.IxsafenConfig
import com.ixsafen.hosted.web.module.model.BelmeTraModuleResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import model.EvaluationState

fun interface TokenProvider {
    fun getToken(): StateFlow<String>
}

class BelmeTraModuleViewModel(val ixsafenConfig: IxsafenConfig, val jsonParser: Json) : ViewModel() {
    val evaluationState = MutableStateFlow(EvaluationState.NOT_EVALUATED)
    /**
     * Each getToken call wraps the config's current token in a new flow, so a token change after
     * the call does not reach that flow.
     */
    val tokenProvider = TokenProvider { MutableStateFlow(ixsafenConfig.token) }
    /**
     * With no replay, up to 16 emitted values queue for slow collectors before emit suspends;
     * emissions made while no one collects are lost.
     */
    val results = MutableSharedFlow<BelmeTraModuleResult?>(extraBufferCapacity = 16)
    val newTabs = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val externalLink = MutableStateFlow<String?>(null)
}
