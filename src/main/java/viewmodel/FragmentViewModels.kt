/*
 * Builds a lazy view-model holder from three untyped producers and casts each result to the type
 * ViewModelLazy expects.
 */
package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object FragmentViewModels {
    /**
     * No producer runs here. ViewModelLazy calls them when its value is first read, so a producer
     * that returns the wrong type fails only then, with ClassCastException. They are passed as
     * store, factory, extras, which differs from the parameter order.
     */
    @JvmStatic
    fun <VM : ViewModel> create(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        extrasProducer: () -> Any?,
        factoryProducer: () -> Any?
    ): ViewModelLazy<VM> = ViewModelLazy(
        viewModelClass,
        { storeProducer() as ViewModelStore },
        { factoryProducer() as ViewModelProvider.Factory },
        { extrasProducer() as CreationExtras }
    )
}
