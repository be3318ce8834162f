/*
 * Generic producer with a single no-argument create() method that returns a T.
 */
package app.pager;

public interface Factory<T> {
    T create();
}
