package components;

import model.MediaType;

/** A media view playing or showing url, of mediaType. */
public final class MediaInfo extends TypedViewInfo {
    public final String url;
    public final MediaType mediaType;

    public MediaInfo(ComponentInfo base, String url, MediaType mediaType) {
        super(base);
        this.url = url;
        this.mediaType = mediaType;
    }
}
