/*
 * Reads a component's type, items, style, options, background color and visibility from a JSON map
 * once, in the constructor, into final fields typed as Object.
 */
package info;

import app.coroutines.SharedStateHolder;

import components.VisibilityInfo;

import json.JsonException;
import json.JsonMap;

import view.ColorValue;
import view.ViewType;

import java.util.ArrayList;

public final class BaseComponentInfo {
    public final Object items;
    public final Object style;
    public final Object options;
    public final Object backgroundColor;
    public final Object visibility;
    public final Object viewType;

    public BaseComponentInfo(JsonMap json) throws JsonException {
        viewType = ViewType.from(json.opt("type").optString());
        // A missing or non-list items value gives an empty list, and the list is copied into a new
        // ArrayList.
        items = new ArrayList<>(json.opt("items").optList());
        // style is null when the key is absent; a present value that is not a map becomes the
        // empty JsonMap.
        style = json.containsKey("style") ? new SharedStateHolder(json.opt("style").optMap()) : null;
        options = new ArrayList<>(json.opt("options").optList());
        backgroundColor = ColorValue.fromJson(json.opt("background_color"));
        visibility = VisibilityInfo.fromJson(json.opt("visibility"));
    }

    public ViewType getType() {
        // The cast holds because the constructor fills viewType from ViewType.from.
        return (ViewType) viewType;
    }
}
