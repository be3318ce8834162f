package components;

import info.BaseComponentInfo;

import json.JsonException;
import json.JsonMap;
import json.JsonValue;

import models.BaseModel;

/** The parts of a component's JSON: its own fields, its identifier and its content view ("view"). */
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
        content = new ComponentData(view.getMap());
    }

    public static final class Identity {
        public final String identifier;

        public Identity(String identifier) {
            this.identifier = identifier;
        }
    }
}
