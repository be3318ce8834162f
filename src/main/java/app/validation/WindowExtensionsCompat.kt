package app.validation

import android.util.Log
import androidx.window.core.BuildConfig
import androidx.window.core.VerificationMode
import androidx.window.extensions.WindowExtensionsProvider

/**
 * A compat class for [WindowExtensions].
 */
internal abstract class WindowExtensionsCompat {

    companion object {
        @JvmField
        val TAG = WindowExtensionsCompat::class.simpleName

        /**
         * Loads the vendor [WindowExtensions] API level, or 0 when it is unavailable.
         *
         * This function relies on [WindowExtensionsProvider] which might be
         * missing at runtime.
         */
        @JvmStatic
        fun loadVendorApiLevel(): Int =
            try {
                // Throws when the provider class is absent or stubbed. Both cases map to 0, so
                // callers can read 0 as unavailable. Any other throwable propagates.
                WindowExtensionsProvider.getWindowExtensions().vendorApiLevel
            } catch (e: NoClassDefFoundError) {
                // Logs only in LOG mode. Other modes fall through to 0 silently.
                if (BuildConfig.verificationMode == VerificationMode.LOG) {
                    Log.d(TAG, "Embedding extension version not found")
                }
                0
            } catch (e: UnsupportedOperationException) {
                if (BuildConfig.verificationMode == VerificationMode.LOG) {
                    Log.d(TAG, "Stub Extension")
                }
                0
            }
    }
}
