/*
 * Enum of event kinds; each kind holds a fixed string key that getKey returns.
 */
package eventtypes;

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
