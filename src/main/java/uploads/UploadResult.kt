/*
 * Wraps a single uploaded artifact as the result of an upload.
 */
package uploads

import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact

class UploadResult(val artifact: UploadedArtifact)
