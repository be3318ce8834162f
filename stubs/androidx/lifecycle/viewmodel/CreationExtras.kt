// Stand-in for CreationExtras: extra values for creating a view model.
package androidx.lifecycle.viewmodel

abstract class CreationExtras {
    object Empty : CreationExtras()
}
