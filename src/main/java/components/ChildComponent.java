package components;

import models.BaseModel;

/** The single child of a ComponentModel: its parsed content view. */
public final class ChildComponent extends ComponentWrapper {
    public ChildComponent(BaseModel content) {
        super(content);
    }
}
