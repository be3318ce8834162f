/*
 * Fetches view models by key from one store and creates them with the given factory and extras
 * when the store has none.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelLoader(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider(store, factory, extras)

    /**
     * Asking for the same key in the same store returns the instance stored earlier instead of
     * building another.
     */
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T = provider.get(key, modelClass.java)
}
