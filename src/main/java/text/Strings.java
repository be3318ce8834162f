package text;

import format.StringFormat;

public final class Strings {
    private Strings() {}

    // A null part reads "null".
    public static String concat(String... parts) {
        return StringFormat.concat((Object[]) parts);
    }
}
