// Stand-in for ViewModel: the store clears a view model once its owner is gone.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    // The store calls this once the owner is destroyed for good.
    public final void clear() {
        onCleared();
    }
}
