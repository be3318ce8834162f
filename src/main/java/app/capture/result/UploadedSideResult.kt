/*
 * Side result pairing a document id with the artifact uploaded for that side.
 */
package app.capture.result

import app.capture.common.DocumentSideResult
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact

data class UploadedSideResult(override val documentId: String, val artifact: UploadedArtifact) : DocumentSideResult
