package app.components;

/** Hands out the components registered for a type. */
public interface ComponentContainer {
    Object get(Class<?> type);
}
