package app.coroutines;

import json.JsonMap;

/** The style of a view ("style"), shared by the views that are drawn from it. */
public final class SharedStateHolder {
    public final JsonMap state;

    public SharedStateHolder(JsonMap state) {
        this.state = state;
    }
}
