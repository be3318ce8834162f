/*
 * String assembly helpers: append a boolean and a closing character and build, join three strings,
 * or start a builder with a prefix, an int and a suffix.
 */
package audience;

public final class FormatUtils {
    public static String appendAndBuild(StringBuilder builder, boolean value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String concat(String prefix, String value, String suffix) {
        // A null part becomes the text null; concat("a", null, "b") gives "anullb".
        return prefix + value + suffix;
    }

    public static StringBuilder concat(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
