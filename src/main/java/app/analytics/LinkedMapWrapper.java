/*
 * Holds the given LinkedHashMap in a final field, by reference and uncopied.
 */
package app.analytics;

import java.util.LinkedHashMap;

public final class LinkedMapWrapper {
    public final LinkedHashMap map;

    public LinkedMapWrapper(LinkedHashMap map) {
        this.map = map;
    }
}
