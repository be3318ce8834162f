package app.bridge;

/** String-building helpers shared by the event classes' toString methods. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends value and then the closing text, and returns the whole string. */
    public static String appendAndClose(StringBuilder builder, String value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends value through its own toString (null prints as null), then the closing char. */
    public static String appendValueAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Runs each statement on the database, in order. */
    public static void executeAll(sqlite.SqlDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }

    /** Appends both parts and returns the whole string. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** The three parts joined in order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
