package components;

import app.data.ObjectHolder;

/** A button showing image, whose holder value is its ImageType. */
public final class ImageButtonInfo extends TypedViewInfo {
    public final ObjectHolder image;

    public ImageButtonInfo(ComponentInfo base, ObjectHolder image) {
        super(base);
        this.image = image;
    }
}
