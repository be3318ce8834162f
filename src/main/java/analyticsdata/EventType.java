package analyticsdata;

/** The type of an analytics event; its name is stored with each event row. */
public interface EventType {
    String getName();
}
