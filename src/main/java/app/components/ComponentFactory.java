/*
 * Creates an object, given a container it can look up other objects from.
 */
package app.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
