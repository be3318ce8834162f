/*
 * Wraps one BaseModel as content by passing it to ComponentWrapper, adding nothing else.
 */
package components;

import models.BaseModel;

public final class ChildComponent extends ComponentWrapper {
    public ChildComponent(BaseModel content) {
        super(content);
    }
}
