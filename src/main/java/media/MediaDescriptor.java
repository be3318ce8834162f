/*
 * An immutable pairing of a media kind with its URL.
 */
package media;

public final class MediaDescriptor {
    public final MediaKind type;
    public final String url;

    public MediaDescriptor(MediaKind type, String url) {
        this.type = type;
        this.url = url;
    }
}
