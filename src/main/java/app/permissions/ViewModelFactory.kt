/*
 * Builds one of three view models from a fragment, chosen by mode alone. Mode 0 returns the
 * dependency injected into the workflow loading fragment. Mode 1 builds a BelmeTraModuleViewModel
 * from the module component's config and JSON parser. Every other mode builds an
 * ExternalLinkViewModel from the component's HTTP client.
 */
package app.permissions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.L_2
import c7.P3_2
import com.ixsafen.hosted.web.module.BelmeTraModuleFragment
import com.ixsafen.hosted.web.module.externallink.BelmeTraModuleExternalLinkFragment
import com.ixsafen.workflow.internal.ui.WorkflowLoadingFragment
import externallink.ExternalLinkViewModel
import belmetra.BelmeTraModuleViewModel
import hostedwebdi.BelmeTraModuleComponent

class ViewModelFactory(
    val fragment: Fragment,
    val mode: Int
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read. Because of type erasure, the final cast to VM cannot fail here, so
     * a wrong mode only shows up where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = when (mode) {
        0 -> {
            (fragment as WorkflowLoadingFragment).sdkDependency.get()
        }
        1 -> {
            // The fragment must match the mode's type and its n value must be a
            // BelmeTraModuleComponent, or a ClassCastException follows.
            val sdkComponent = ((fragment as BelmeTraModuleFragment).n.value as BelmeTraModuleComponent).sdkComponent
            val ixsafenConfig = sdkComponent.ixsafenConfig()
            P3_2.a(ixsafenConfig)
            val jsonParser = sdkComponent.jsonParser
            P3_2.a(jsonParser)
            BelmeTraModuleViewModel(ixsafenConfig, jsonParser)
        }
        else -> {
            // Like mode 1, this requires the fragment's n value to be a BelmeTraModuleComponent.
            val okHttpClient = ((fragment as BelmeTraModuleExternalLinkFragment).n.value as BelmeTraModuleComponent)
                .sdkComponent.okHttpClient
            P3_2.a(okHttpClient)
            ExternalLinkViewModel(L_2(okHttpClient, 26))
        }
    } as VM
}
