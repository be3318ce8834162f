package media;

/** A media item to show: its type and URL (the URL may be missing). */
public final class MediaDescriptor {
    public final MediaKind type;
    public final String url;

    public MediaDescriptor(MediaKind type, String url) {
        this.type = type;
        this.url = url;
    }
}
