/*
 * Base for view infos that add type-specific fields to a ComponentInfo: every shared getter is
 * final and forwards to the wrapped base, so subclasses change only what they add.
 */
package components;

import app.coroutines.SharedStateHolder;

import models.BaseModel;

import view.ColorValue;
import view.ViewType;

import java.util.List;

public abstract class TypedViewInfo extends BaseModel {
    /**
     * Every getter dereferences it, so a null base fails on the first call.
     */
    public final ComponentInfo base;

    protected TypedViewInfo(ComponentInfo base) {
        this.base = base;
    }

    @Override public final List getItems() { return base.getItems(); }
    @Override public final SharedStateHolder getStyle() { return base.getStyle(); }
    @Override public final List getOptions() { return base.getOptions(); }
    @Override public final ColorValue getLayout() { return base.getLayout(); }
    @Override public final VisibilityInfo getVisibility() { return base.getVisibility(); }
    @Override public final ViewType getType() { return base.getType(); }
}
