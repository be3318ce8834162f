// Stand-in for the hosted web module: the bottom sheet that fetches an external link and shows it in a WebView.
package com.ixsafen.hosted.web.module.externallink

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.belmetra.FragmentCallbacks
import app.externallink.BackgroundScreen
import app.externallink.BottomSheetOnShowListener
import app.externallink.ExternalLinkWebViewClient
import app.externallink.LazyViewModelProvider
import app.externallink.collectWhileStarted
import com.google.android.material.bottomsheet.BottomSheetDialog
import externallink.ExternalLinkViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.net.URL
import kotlin.coroutines.CoroutineContext

open class BelmeTraModuleExternalLinkFragment : DialogFragment() {
    lateinit var binding: ExternalLinkBinding

    /** The module's component, made once. */
    val n: Lazy<Any?> = lazy(LazyViewModelProvider(this, 0))

    /** The sheet's view model, made once per fragment. */
    val o: Lazy<ExternalLinkViewModel> = lazy { LazyViewModelProvider(this, 2).invoke() as ExternalLinkViewModel }

    /** Whether the progress shows, whether the page shows (null before either), the retry action of the failed screen. */
    var loading = false
        private set
    var pageShown: Boolean? = null
        private set
    var retry: Function0<*>? = null
        private set
    val results = ArrayList<BackgroundScreen?>()

    private val scope = CoroutineScope(SupervisorJob() + object : CoroutineDispatcher() {
        private val main = Handler(Looper.getMainLooper())
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            main.post(block)
        }
    })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext()).also { it.setOnShowListener(BottomSheetOnShowListener(this)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExternalLinkBinding.inflate(inflater)
        return binding.root
    }

    /** Loads the "url" argument and follows the view model's screens while the sheet is started. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.webView.webViewClient = ExternalLinkWebViewClient(this) { h(false) }
        scope.launch { collectWhileStarted(this@BelmeTraModuleExternalLinkFragment) }
        o.value.load(URL(requireArguments().getString("url")))
    }

    /** Shows or hides the progress. */
    fun h(loading: Boolean) {
        this.loading = loading
    }

    /** Shows the page and runs [action] (success), or the failed screen whose retry runs [action]. */
    fun g(success: Boolean, action: Function0<*>) {
        pageShown = success
        if (success) action() else retry = action
    }

    /** A screen state from the view model: recorded, then shown by the project's screen handler. */
    fun handleResult(screen: BackgroundScreen?) {
        results.add(screen)
        FragmentCallbacks(2, this, BelmeTraModuleExternalLinkFragment::class.java, "handleResult",
            "handleResult(Lapp/externallink/BackgroundScreen;)V", 4, 2).invoke(screen, null)
    }
}
