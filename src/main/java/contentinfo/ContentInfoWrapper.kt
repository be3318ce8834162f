/*
 * Wraps a platform ContentInfo and prints it inside ContentInfoCompat{...}.
 */
package contentinfo

import android.view.ContentInfo

// API 31 and later.
class ContentInfoWrapper(val contentInfo: ContentInfo) {
    override fun toString() = "ContentInfoCompat{$contentInfo}"
}
