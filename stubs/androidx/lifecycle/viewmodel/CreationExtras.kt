// Stand-in for androidx.lifecycle's CreationExtras: extra values for creating a view model.
package androidx.lifecycle.viewmodel

abstract class CreationExtras {
    /** No extras. */
    object Empty : CreationExtras()
}
