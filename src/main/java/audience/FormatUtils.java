package audience;

/** String building helpers for toString() methods. */
public final class FormatUtils {
    /** Appends the last value and the closing character, then builds the string. */
    public static String appendAndBuild(StringBuilder builder, boolean value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** Joins prefix, value and suffix. */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Starts a builder with prefix, value and suffix, for the caller to append the rest. */
    public static StringBuilder concat(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
