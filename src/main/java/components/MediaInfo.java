/*
 * Typed view info adding a media url and MediaType; all other view properties come from the
 * wrapped base.
 */
package components;

import model.MediaType;

public final class MediaInfo extends TypedViewInfo {
    public final String url;
    public final MediaType mediaType;

    public MediaInfo(ComponentInfo base, String url, MediaType mediaType) {
        super(base);
        this.url = url;
        this.mediaType = mediaType;
    }
}
