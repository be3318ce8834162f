// Stand-in for the Ixsafen capture SDK: an uploaded artifact, known by its id.
package com.ixsafen.android.sdk.capture.internal.model

data class UploadedArtifact(val id: String?)
