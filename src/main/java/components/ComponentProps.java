/*
 * Immutable holder of one JsonMap of component property values.
 */
package components;

import json.JsonMap;

public final class ComponentProps {
    public final JsonMap values;

    public ComponentProps(JsonMap values) {
        this.values = values;
    }
}
