package components;

import json.JsonMap;

/** Free-form properties of a component ("properties"). */
public final class ComponentProps {
    public final JsonMap values;

    public ComponentProps(JsonMap values) {
        this.values = values;
    }
}
