/*
 * An event kind, identified by the name it returns.
 */
package analyticsdata;

public interface EventType {
    String getName();
}
