/*
 * Holds one shared BusyState route, created once when the class loads.
 */
package app.capture.flow;

public final class BusyState extends DocumentRoute {
    public static final BusyState INSTANCE;

    static {
        INSTANCE = new BusyState();
    }
}
