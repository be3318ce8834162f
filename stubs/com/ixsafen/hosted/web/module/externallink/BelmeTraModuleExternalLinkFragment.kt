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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.L_2
import app.externallink.BackgroundScreen
import app.externallink.BottomSheetOnShowListener
import app.externallink.ExternalLinkWebViewClient
import app.externallink.collectWhileStarted
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixsafen.android.sdk.capture.common.SdkController
import externallink.ExternalLinkViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.net.URL
import kotlin.coroutines.CoroutineContext

open class BelmeTraModuleExternalLinkFragment : DialogFragment() {
    lateinit var binding: ExternalLinkBinding

    /** The sheet's view model, made once per fragment. */
    val o: Lazy<ExternalLinkViewModel> = lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ExternalLinkViewModel(L_2(SdkController.getInstance().getSdkComponent(requireContext()).okHttpClient, 26)) as T
        })[ExternalLinkViewModel::class.java]
    }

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

    /** A screen state from the view model. */
    fun handleResult(screen: BackgroundScreen?) {
        results.add(screen)
    }
}
