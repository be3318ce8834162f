package app.coroutines;

import json.JsonMap;

// A view's style ("style"), shared by the views drawn from it.
public final class SharedStateHolder {
    public final JsonMap state;

    public SharedStateHolder(JsonMap state) {
        this.state = state;
    }
}
