/*
 * An empty final class with no members, carrying no state or behavior.
 */
package analyticsdata;

public final class AnalyticsComponent {
}
