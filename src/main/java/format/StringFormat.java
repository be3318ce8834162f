/*
 * Joins any values into one string by appending each value in turn, so a null part appears as
 * "null".
 */
package format;

public final class StringFormat {
    private StringFormat() {}

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }
}
