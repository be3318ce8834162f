/*
 * Exposes the screen for an external link as a state flow that starts at the loading screen. load
 * resets the flow to loading and launches fetchUrl, passing this model, on an IO coroutine scope;
 * onCleared cancels that scope along with any load still running.
 */
package externallink

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.L_2
import app.externallink.BackgroundScreen
import app.externallink.ExternalLinkScreens
import app.externallink.fetchUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.net.URL

class ExternalLinkViewModel(val fetcher: L_2) : ViewModel() {
    val result = MutableStateFlow<BackgroundScreen?>(ExternalLinkScreens.loading)
    val results: StateFlow<BackgroundScreen?> get() = result
    /**
     * Because of SupervisorJob, one failed load leaves the scope usable for later loads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun load(url: URL): Job {
        result.value = ExternalLinkScreens.loading
        return scope.launch { fetchUrl(this@ExternalLinkViewModel, url) }
    }

    override fun onCleared() = scope.cancel()
}
