package validators;

import json.JsonMap;

// The accessibility text of a field ("content_description"), null when absent.
public final class FieldValidation {
    public final String contentDescription;

    public FieldValidation(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public static FieldValidation fromJson(JsonMap json) {
        return new FieldValidation(json.opt("content_description").getString());
    }
}
