/*
 * Holds a single int kind and nothing else.
 */
package app.messaging;

public final class VersionExtractor {
    public final int kind;

    public VersionExtractor(int kind) {
        this.kind = kind;
    }
}
