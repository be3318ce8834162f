// Stand-in for AsyncDifferConfig: the item callback a differ uses.
package androidx.recyclerview.widget;

public final class AsyncDifferConfig<T> {
    public final DiffUtil.ItemCallback<T> c;

    public AsyncDifferConfig(DiffUtil.ItemCallback<T> diffCallback) {
        c = diffCallback;
    }
}
