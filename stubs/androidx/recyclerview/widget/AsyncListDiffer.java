// Stand-in for AsyncListDiffer: its config's item callback diffs lists.
package androidx.recyclerview.widget;

public class AsyncListDiffer<T> {
    public final AsyncDifferConfig<T> b;

    public AsyncListDiffer(AsyncDifferConfig<T> config) {
        b = config;
    }
}
