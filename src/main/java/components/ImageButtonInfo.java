/*
 * Typed view info for image buttons that adds an image holder to the delegated base info.
 */
package components;

import app.data.ObjectHolder;

public final class ImageButtonInfo extends TypedViewInfo {
    public final ObjectHolder image;

    public ImageButtonInfo(ComponentInfo base, ObjectHolder image) {
        super(base);
        this.image = image;
    }
}
