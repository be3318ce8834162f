package app.capture.result

import app.capture.common.DocumentSideResult
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact

/** A side whose photo was uploaded. */
data class UploadedSideResult(override val documentId: String, val artifact: UploadedArtifact) : DocumentSideResult
