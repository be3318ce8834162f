// Stand-in for androidx.core (androidx.core.util): a callback that accepts one value.
package androidx.core.util;

public interface Consumer<T> {
    void accept(T t);
}
