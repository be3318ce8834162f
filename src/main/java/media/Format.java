/*
 * An immutable holder of a format's language, label and integer role flags.
 */
package media;

public final class Format {
    public final String language;
    public final String label;
    public final int roleFlags;

    public Format(String language, String label, int roleFlags) {
        this.language = language;
        this.label = label;
        this.roleFlags = roleFlags;
    }
}
