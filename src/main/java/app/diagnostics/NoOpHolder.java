/*
 * Holds one shared NoOpHandler instance, created once when the class loads.
 */
package app.diagnostics;

public abstract class NoOpHolder {
    public static final NoOpHandler NO_OP = new NoOpHandler();
}
