/*
 * Holds one shared IdleState route, created once when the class loads.
 */
package app.capture.flow;

public final class IdleState extends DocumentRoute {
    public static final IdleState INSTANCE;

    static {
        INSTANCE = new IdleState();
    }
}
