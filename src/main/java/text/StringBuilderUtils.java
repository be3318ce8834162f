package text;

/** String-building helpers shared by the event classes' toString methods. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends the number and then the closing char, and returns the whole string. */
    public static String appendLongAndClose(StringBuilder builder, long value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
