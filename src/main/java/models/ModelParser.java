/*
 * Non-instantiable static helpers that each read one key from a JSON map into a component info
 * object, tolerating a missing key.
 */
package models;

import components.ComponentProps;
import components.ValidatableInfo;

import json.JsonMap;

public final class ModelParser {
    private ModelParser() {}

    // "required", false when absent.
    public static ValidatableInfo parseValidatableInfo(JsonMap json) {
        return new ValidatableInfo(json.opt("required").getBoolean(false));
    }

    // "properties", empty when absent.
    public static ComponentProps parseProps(JsonMap json) {
        return new ComponentProps(json.opt("properties").optMap());
    }
}
