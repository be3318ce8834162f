package text;

import format.StringFormat;

public final class Strings {
    private Strings() {}

    /** The parts joined in order; a null part reads "null". */
    public static String concat(String... parts) {
        return StringFormat.concat((Object[]) parts);
    }
}
