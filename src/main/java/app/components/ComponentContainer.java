/*
 * Looks up an object by its requested class.
 */
package app.components;

public interface ComponentContainer {
    Object get(Class<?> type);
}
