// Stand-in for the hosted web module: the fragment that runs a web module in its WebViews (the bootstrap
// is due once the page has loaded). Its component and view model come from its providers; once its
// view exists it follows the view model while the view is started (bootstrap script, results, new tabs).
package com.ixsafen.hosted.web.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.belmetra.FragmentProviders
import app.belmetra.LifecycleStartedCollector
import app.belmetra.ResultObserver
import app.belmetra.TabObserver
import belmetra.BelmeTraModuleViewModel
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

    /** The module's component, made once. */
    val n: Lazy<Any> = lazy(FragmentProviders(this, 0))

    private val viewModel = lazy { FragmentProviders(this, 2).invoke() as BelmeTraModuleViewModel }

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
        // The bootstrap script is due once the module's page has loaded.
        views.primary.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                FragmentProviders(this@BelmeTraModuleFragment, 1).invoke()
            }
        }
        root.addView(views.primary)
        root.addView(views.secondary)
        binding = views
        return root
    }

    /** Follows the view model while the view is started. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { LifecycleStartedCollector(this@BelmeTraModuleFragment, null)(this, it) } }
        scope.launch { ResultObserver(this@BelmeTraModuleFragment)(this) }
        scope.launch { TabObserver(this@BelmeTraModuleFragment)(this) }
    }
}
