/*
 * Supplies values chosen by mode, resolving the lazy source only when invoked.
 */
package app.permissions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import constraints.ConstraintsFormatter

class ViewModelStoreProvider(
    val source: Any?,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        // Reading the Lazy here forces creation of the owner on first use.
        0 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        // If the owner has no default factory, this falls back to CreationExtras.Empty.
        1 -> ((source as Lazy<*>).value as ViewModelStoreOwner)
            .let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else null }
            ?: CreationExtras.Empty
        // Produces a message only and does not throw.
        2 -> "Failed to process constraints ${ConstraintsFormatter.format(source)}"
        else -> source
    }
}
