// Stand-in for RecyclerView's AsyncListDiffer: holds the config whose item callback diffs its lists.
package androidx.recyclerview.widget;

public class AsyncListDiffer<T> {
    /** The config. */
    public final AsyncDifferConfig<T> b;

    public AsyncListDiffer(AsyncDifferConfig<T> config) {
        b = config;
    }
}
