/*
 * Reads the delegate's view type once at construction and keeps it beside the delegate.
 */
package components;

import models.BaseModel;

import view.ViewType;

public abstract class ComponentWrapper {
    public final BaseModel delegate; public final ViewType type;
    public ComponentWrapper(BaseModel delegate) {
    	this.delegate = delegate; this.type = delegate.getType(); }
}
