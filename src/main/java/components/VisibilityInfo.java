/*
 * Parses optional visibility settings from JSON into one default flag.
 */
package components;

import json.JsonValue;

// JSON "visibility": {"default": bool}; absent means no rule.
public final class VisibilityInfo {
    public final boolean defaultVisible;

    public VisibilityInfo(boolean defaultVisible) {
        this.defaultVisible = defaultVisible;
    }

    public static VisibilityInfo fromJson(JsonValue json) {
        if (json.isNull()) return null;
        // A visibility map without a boolean default, such as {}, gives defaultVisible true.
        return new VisibilityInfo(json.optMap().opt("default").getBoolean(true));
    }
}
