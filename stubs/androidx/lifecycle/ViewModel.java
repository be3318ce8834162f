// Stand-in for androidx.lifecycle's ViewModel: the store clears a view model once its owner is gone.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    /** Called by the ViewModelStore when the owner is destroyed for good. */
    public final void clear() {
        onCleared();
    }
}
