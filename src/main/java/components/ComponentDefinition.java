/*
 * Parses a component definition from JSON into shared base info, a required identifier and a
 * required child view. The view map becomes a type-specific model: web views and media keep their
 * url, image buttons keep an image with a parsed type, and other types keep the plain
 * ComponentData. Enum strings are matched case-insensitively against constant names, and a missing
 * required field or an unknown enum name raises JsonException.
 */
package components;

import info.BaseComponentInfo;

import json.JsonException;
import json.JsonMap;
import json.JsonValue;

import model.ImageType;
import model.MediaType;
import model.UrlImage;

import models.BaseModel;

import java.util.Locale;

public final class ComponentDefinition {
    public final BaseComponentInfo base;
    public final Identity identity;
    public final BaseModel content;

    public ComponentDefinition(JsonMap json) throws JsonException {
        base = new BaseComponentInfo(json);
        String identifier = json.opt("identifier").getString();
        if (identifier == null) throw new JsonException("Missing required field: 'identifier'");
        identity = new Identity(identifier);
        JsonValue view = json.opt("view");
        if (view.getMap() == null) throw new JsonException("Missing required field: 'view'");
        content = childInfo(view.getMap());
    }

    // The child view's info as the type LinkTarget reads for web views, image buttons and media.
    private static BaseModel childInfo(JsonMap json) throws JsonException {
        ComponentData base = new ComponentData(json);
        switch (base.getType()) {
            case WEB_VIEW:
                return new WebViewInfo(base, json.opt("url").optString());
            case IMAGE_BUTTON:
                JsonMap image = json.opt("image").optMap();
                UrlImage holder = new UrlImage(image.opt("url").optString());
                holder.value = named(ImageType.class, image.opt("type").optString());
                return new ImageButtonInfo(base, holder);
            case MEDIA:
                return new MediaInfo(base, json.opt("url").optString(), named(MediaType.class, json.opt("media_type").optString()));
            default:
                return base;
        }
    }

    private static <E extends Enum<E>> E named(Class<E> type, String name) throws JsonException {
        try {
            // Upper-cases in the root locale so "image" matches IMAGE whatever the device locale;
            // a Turkish locale would turn i into a dotted capital I.
            return Enum.valueOf(type, name.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            // Keeps the original exception as cause; an unknown name "foo" for ImageType gives
            // "Invalid ImageType: foo".
            throw new JsonException("Invalid " + type.getSimpleName() + ": " + name, e);
        }
    }

    public static final class Identity {
        public final String identifier;

        public Identity(String identifier) {
            this.identifier = identifier;
        }
    }
}
