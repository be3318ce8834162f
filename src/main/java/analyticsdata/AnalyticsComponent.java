package analyticsdata;

/** The component that runs analytics jobs (uploads). */
public final class AnalyticsComponent {
}
