// Stand-in for the hosted web module: the sheet showing an external link.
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

    val n: Lazy<Any?> = lazy(LazyViewModelProvider(this, 0))

    val o: Lazy<ExternalLinkViewModel> = lazy { LazyViewModelProvider(this, 2).invoke() as ExternalLinkViewModel }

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.webView.webViewClient = ExternalLinkWebViewClient(this) { h(false) }
        scope.launch { collectWhileStarted(this@BelmeTraModuleExternalLinkFragment) }
        o.value.load(URL(requireArguments().getString("url")))
    }

    fun h(loading: Boolean) {
        this.loading = loading
    }

    fun g(success: Boolean, action: Function0<*>) {
        pageShown = success
        if (success) action() else retry = action
    }

    fun handleResult(screen: BackgroundScreen?) {
        results.add(screen)
        FragmentCallbacks(2, this, BelmeTraModuleExternalLinkFragment::class.java, "handleResult",
            "handleResult(Lapp/externallink/BackgroundScreen;)V", 4, 2).invoke(screen, null)
    }
}
