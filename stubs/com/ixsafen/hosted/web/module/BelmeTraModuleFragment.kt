// Stand-in for the hosted web module: the fragment running a web module in WebViews.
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
    // primary shows the page; secondary runs the bridge scripts.
    class Binding(val root: View, val primary: WebView, val secondary: WebView)

    var binding: Binding? = null
    var failed = false
        private set

    val n: Lazy<Any> = lazy(FragmentProviders(this, 0))

    private val viewModel = lazy { FragmentProviders(this, 2).invoke() as BelmeTraModuleViewModel }

    fun g(): BelmeTraModuleViewModel = viewModel.value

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { LifecycleStartedCollector(this@BelmeTraModuleFragment, null)(this, it) } }
        scope.launch { ResultObserver(this@BelmeTraModuleFragment)(this) }
        scope.launch { TabObserver(this@BelmeTraModuleFragment)(this) }
    }
}
