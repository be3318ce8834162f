package models;

import common.ViewInfo;

import components.ComponentInfo;

/** Base of the parsed layout models: a view with the shared component fields. */
public abstract class BaseModel implements ComponentInfo, ViewInfo {
}
