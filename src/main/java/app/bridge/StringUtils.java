/*
 * Static helpers that append to a caller's builder and return the builder's whole contents, plus
 * one that runs SQL statements in order.
 */
package app.bridge;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The builder is changed in place, and the whole builder is returned, not just the new text. A
     * builder holding f( with value x and close ) returns f(x).
     */
    public static String appendAndClose(StringBuilder builder, String value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /**
     * value goes through append(Object), so a null value appends the text null.
     */
    public static String appendValueAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /**
     * Runs the statements in the order given, and an empty array runs nothing. If a call throws,
     * the later statements are not run.
     */
    public static void executeAll(sqlite.SqlDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * Plain concatenation, in which a null argument appears as the text null.
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
