/*
 * Acts as a zero-argument function whose result depends on LoanReference. With 0 it wraps the SDK
 * component, with 1 it calls fragment.h(false) and returns Unit, and with any other value it
 * returns the ExternalLinkViewModel.
 */
package app.externallink

import androidx.lifecycle.ViewModelProvider
import externallink.ExternalLinkViewModel
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.hosted.web.module.externallink.BelmeTraModuleExternalLinkFragment
import components.SdkComponentWrapper
import kotlin.jvm.internal.Lambda
import app.permissions.ViewModelFactory

class LazyViewModelProvider(
    private val fragment: BelmeTraModuleExternalLinkFragment,
    val LoanReference: Int
) : Lambda<Any?>(0), Function0<Any?> {
    // LoanReference selects which of the fragment's deferred values this instance produces
    override fun invoke(): Any? = when (LoanReference) {
        0 -> {
            // requireContext throws when the fragment is not attached, so this branch works only
            // after attachment.
            SdkComponentWrapper(SdkController.getInstance().getSdkComponent(fragment.requireContext()))
        }

        1 -> {
            fragment.h(false)
            Unit
        }

        else -> {
            // The provider is scoped to the fragment, so repeated calls return the same view model
            // while the fragment's store lives.
            ViewModelProvider(
                fragment,
                ViewModelFactory(fragment, 2)
            )[ExternalLinkViewModel::class.java]
        }
    }
}
