/*
 * Wraps a BaseComponentInfo parsed from a JSON map and exposes its fields through the BaseModel
 * getters, casting each field to the declared return type.
 */
package components;

import info.BaseComponentInfo;

import json.JsonException;
import json.JsonMap;

import models.BaseModel;

import app.coroutines.SharedStateHolder;

import view.ColorValue;
import view.ViewType;

import java.util.ArrayList;
import java.util.List;

public final class ComponentData extends BaseModel {
	public final BaseComponentInfo data;
	/**
	 * All parsing happens in the BaseComponentInfo constructor, so a malformed map surfaces here
	 * as JsonException.
	 */
	public ComponentData(JsonMap value) throws JsonException {
		data = new BaseComponentInfo(value);
	}
    @Override public final List getItems() { return (ArrayList) data.items; }
    @Override public final SharedStateHolder getStyle() { return (SharedStateHolder) data.style; }
    @Override public final List getOptions() { return (ArrayList) data.options; }
    /**
     * getLayout returns the background color field, not a layout object.
     */
    @Override public final ColorValue getLayout() { return (ColorValue) data.backgroundColor; }
    @Override public final VisibilityInfo getVisibility() { return (VisibilityInfo) data.visibility; }
    @Override public final ViewType getType() { return (ViewType) data.viewType; }
}
