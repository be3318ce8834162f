// Stand-in for the hosted web module: the fragment that runs a web module in its WebViews. Its view
// model comes from the module's view-model factory; once its view exists it follows the view model
// while the view is started (bootstrap script, results, new tabs).
package com.ixsafen.hosted.web.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.belmetra.LifecycleStartedCollector
import belmetra.BelmeTraModuleViewModel
import com.ixsafen.android.sdk.capture.common.SdkController
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class BelmeTraModuleFragment : Fragment() {
    /** The module's two WebViews: the page, and the one the bridge scripts run in. */
    class Binding(val root: View, val primary: WebView, val secondary: WebView)

    var binding: Binding? = null
    /** Set when the module failed (h()). */
    var failed = false
        private set

    private val viewModel = lazy {
        val component = SdkController.getInstance().getSdkComponent(requireContext())
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                BelmeTraModuleViewModel(component.ixsafenConfig(), component.jsonParser) as T
        })[BelmeTraModuleViewModel::class.java]
    }

    /** The view model. */
    fun g(): BelmeTraModuleViewModel = viewModel.value

    /** The module failed: shows its failure. */
    fun h() {
        failed = true
    }

    private val scope = CoroutineScope(SupervisorJob() + object : CoroutineDispatcher() {
        private val main = Handler(Looper.getMainLooper())
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            main.post(block)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context)
        val views = Binding(root, WebView(context), WebView(context))
        root.addView(views.primary)
        root.addView(views.secondary)
        binding = views
        return root
    }

    /** Follows the view model while the view is started. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { LifecycleStartedCollector(this@BelmeTraModuleFragment, null)(this, it) } }
    }
}
