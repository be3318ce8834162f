/*
 * Supplies the fragment's lazily built dependencies, choosing the branch from `kind` when `invoke`
 * is called. The SDK-component branch and the view-model branch return objects, while the
 * evaluation branch returns `Unit` after a state change.
 */
package app.belmetra

import app.permissions.ViewModelFactory
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.hosted.web.module.BelmeTraModuleFragment
import belmetra.BelmeTraModuleViewModel
import components.SdkComponentWrapper
import kotlin.jvm.internal.Lambda
import model.EvaluationState
import viewmodels.ViewModelLoader

/**
 * Kind 0 builds the view model factory and kind 1 marks the state for evaluation. Any other kind
 * loads BelmeTraViewModel.
 */
class FragmentProviders(
    @JvmField val fragment: BelmeTraModuleFragment,
    @JvmField val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val sdkController = SdkController.getInstance()
                val requireContext = fragment.requireContext()
                // The component is looked up for the fragment's own context, so `requireContext`
                // throws if the fragment is detached.
                val component = sdkController.getSdkComponent(requireContext)
                SdkComponentWrapper(component)
            }
            1 -> {
                val evaluationState = fragment.g().evaluationState
                // Only `NOT_EVALUATED` moves to `SHOULD_EVALUATE`. Any other state is left alone,
                // so repeated calls change nothing after the first.
                if (evaluationState.value == EvaluationState.NOT_EVALUATED) {
                    evaluationState.value = EvaluationState.SHOULD_EVALUATE
                }
                Unit
            }
            else -> {
                val factory = ViewModelFactory(fragment, 1)
                val viewModelStore = fragment.getViewModelStore()
                val defaultViewModelCreationExtras =
                    fragment.getDefaultViewModelCreationExtras()
                // The loader combines the fragment's own store, factory and creation extras, so
                // the view model lives as long as that fragment's store.
                val loader = ViewModelLoader(viewModelStore, factory, defaultViewModelCreationExtras)
                val modelClass = BelmeTraModuleViewModel::class
                val qualifiedName = modelClass.qualifiedName
                if (qualifiedName == null) {
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                } else {
                    // This key matches the default key that `ViewModelProvider` builds, so every
                    // default lookup of this class in the same store returns the same instance.
                    loader.getViewModel(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                        modelClass
                    ) as BelmeTraModuleViewModel
                }
            }
        }
    }
}
