/*
 * Builds a component by running several independent parsers over the same JSON map and keeps their
 * results in final fields. The ComponentInfo getters read from the parsed definition's base info,
 * and the identifier comes from its identity. The child list holds exactly one entry, which wraps
 * the definition's content.
 */
package components;

import collections.ListUtils;

import json.JsonException;
import json.JsonMap;

import models.ModelParser;

import app.coroutines.SharedStateHolder;

import validators.FieldValidation;

import view.ColorValue;
import view.ViewType;

import java.util.ArrayList;
import java.util.List;

public final class ComponentModel extends ComponentBase implements Component {
    public final ComponentDefinition model; public final ComponentProps props; public final ValidatableInfo validation;
    public final FieldValidation accessibility; public final List children;
    public ComponentModel(JsonMap json) throws JsonException {
        super();
        // If any of these parsers throws JsonException, construction stops before children is set.
        model = new ComponentDefinition(json); validation = ModelParser.parseValidatableInfo(json); props = ModelParser.parseProps(json);
        // The list is built once here, so getChildren returns the same single-element list on
        // every call.
        accessibility = FieldValidation.fromJson(json); children = ListUtils.listOf(new ChildComponent(model.content));
    }
    @Override public final List getItems() { return (ArrayList) model.base.items; }
    @Override public final SharedStateHolder getStyle() { return (SharedStateHolder) model.base.style; }
    @Override public final List getOptions() { return (ArrayList) model.base.options; }
    @Override public final ColorValue getLayout() { return (ColorValue) model.base.backgroundColor; }
    @Override public final VisibilityInfo getVisibility() { return (VisibilityInfo) model.base.visibility; }
    @Override public final ViewType getType() { return model.base.getType(); }
    @Override public final List getChildren() { return children; }
    @Override public final String getIdentifier() { return model.identity.identifier; }
}
