/*
 * Appends a long and a closing character, then returns the builder's whole content; e.g. "id="
 * with 42 and ')' gives "id=42)".
 */
package text;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendLongAndClose(StringBuilder builder, long value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
