package view;

import json.JsonException;
import json.JsonValue;

// Given in JSON as "#RRGGBB" or "#AARRGGBB".
public final class ColorValue {
    public final int argb;

    public ColorValue(int argb) {
        this.argb = argb;
    }

    // Null for a missing value; any text that is not a hex color throws.
    public static ColorValue fromJson(JsonValue json) throws JsonException {
        if (json == null || json.isNull()) return null;
        String text = json.optString();
        if (text.startsWith("#") && (text.length() == 7 || text.length() == 9)) {
            try {
                long value = Long.parseLong(text.substring(1), 16);
                return new ColorValue((int) (text.length() == 7 ? value | 0xFF000000L : value));
            } catch (NumberFormatException ignored) {
            }
        }
        throw new JsonException("Invalid color: " + json);
    }
}
