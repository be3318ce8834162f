/*
 * Supplies a value of type T through get.
 */
package inject;

public interface InjectFactory<T> {
    T get();
}
