package app.core;

/** Holds the crash reporter's components. */
public final class ComponentHolder {
}
