package storage;

import android.content.Context;

import java.io.File;

/** Where the app keeps its files. */
public final class StorageDirs {
    /** The app's private data directory (the parent of its files directory). */
    public static File getDataDir(Context context) {
        return context.getDataDir();
    }
}
