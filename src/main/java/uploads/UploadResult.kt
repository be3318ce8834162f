package uploads

import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact

/** A finished upload and the artifact it made. */
class UploadResult(val artifact: UploadedArtifact)
