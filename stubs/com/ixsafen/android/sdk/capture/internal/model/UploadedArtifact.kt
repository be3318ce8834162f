// Stand-in for the Ixsafen capture SDK: an uploaded media artifact, known by its id once the upload has one.
package com.ixsafen.android.sdk.capture.internal.model

data class UploadedArtifact(val id: String?)
