// Stand-in for androidx.lifecycle's ViewModelStoreOwner: something that keeps view models.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
