/*
 * Describes a parcelable navigation screen that holds a capture step data bundle and, when asked,
 * builds a permissions management fragment from that bundle and a fixed request key, with its
 * title taken from a string resource.
 */
package app.permissions

import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.permissions.PermissionsManagementFragment
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.navigation.ScreenWithResIdTitle
import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionsScreen(
    val captureStepDataBundle: CaptureStepDataBundle
) : ScreenWithResIdTitle {

    override fun createFragment(): Fragment {
        return PermissionsManagementFragment.createInstance(REQUEST_KEY_PERMISSIONS_SCREEN, captureStepDataBundle)
    }

    override fun getTitleResId(): Int = R.string.ixsafen_app_title_permission

    companion object {
        /**
         * Every fragment this screen creates gets this same key, whatever bundle it carries.
         */
        private const val REQUEST_KEY_PERMISSIONS_SCREEN = "request_key_permissions_screen"
    }
}
