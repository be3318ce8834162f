// Stand-in for WorkManager's Logger: builds log tags with the "WM-" prefix.
package androidx.work;

public abstract class Logger {
    private static final int MAX_PREFIXED_TAG_LENGTH = 20;

    // The tag is cut to 20 chars so "WM-" + tag stays within Android's 23.
    public static String tagWithPrefix(String tag) {
        return "WM-" + (tag.length() > MAX_PREFIXED_TAG_LENGTH ? tag.substring(0, MAX_PREFIXED_TAG_LENGTH) : tag);
    }
}
