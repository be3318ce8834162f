package media;

/** What kind of media a URL holds. */
public enum MediaKind { IMAGE, VIDEO, YOUTUBE }
