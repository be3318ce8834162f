package storage;

import android.content.Context;

import java.io.File;

public final class StorageDirs {
    // The parent of the app's files directory.
    public static File getDataDir(Context context) {
        return context.getDataDir();
    }
}
