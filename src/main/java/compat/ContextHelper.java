/*
 * Returns the context to use for storage: a device-protected one when the platform supports it.
 */
package compat;

import android.content.Context;
import android.os.Build;

public final class ContextHelper {
    private ContextHelper() {}

    // Device-protected storage (API 24+): readable before the first unlock.
    public static Context toStorageContext(Context context) {
        // The SDK check comes first so isDeviceProtectedStorage, an API 24 method, is never called
        // on older devices; an already protected context comes back unchanged.
        if (Build.VERSION.SDK_INT < 24 || context.isDeviceProtectedStorage()) return context;
        return context.createDeviceProtectedStorageContext();
    }
}
