package format;

public final class StringFormat {
    private StringFormat() {}

    /** The parts' string forms, joined in order. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }
}
