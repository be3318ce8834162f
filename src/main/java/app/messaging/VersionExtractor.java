package app.messaging;

/** Picks which app value a library version entry reports. */
public final class VersionExtractor {
    public final int kind;

    public VersionExtractor(int kind) {
        this.kind = kind;
    }
}
