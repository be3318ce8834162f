// Stand-in for the capture SDK's API client: metadata sent with an upload.
package com.ixsafen.api.client.data

import kotlinx.serialization.Serializable

@Serializable
data class SdkUploadMetaData(val sdkSource: String, val sdkVersion: String)
