package eventtypes;

/** Kinds of events sent to JavaScript, with the key each is sent under. */
public enum EventType {
    USER_LOCATION_UPDATE("userlocationdupdated");

    private final String key;

    EventType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
