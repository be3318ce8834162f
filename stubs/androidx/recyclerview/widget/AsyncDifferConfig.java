// Stand-in for RecyclerView's AsyncDifferConfig: holds the item callback a differ compares with.
package androidx.recyclerview.widget;

public final class AsyncDifferConfig<T> {
    /** The diff callback. */
    public final DiffUtil.ItemCallback<T> c;

    public AsyncDifferConfig(DiffUtil.ItemCallback<T> diffCallback) {
        c = diffCallback;
    }
}
