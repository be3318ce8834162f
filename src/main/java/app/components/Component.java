/*
 * Wraps the factory that builds an object from a component container.
 */
package app.components;

public final class Component {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) {
        this.factory = factory;
    }
}
