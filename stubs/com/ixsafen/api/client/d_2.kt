// Stand-in for the capture SDK's API client: its shared JSON format.
package com.ixsafen.api.client

import kotlinx.serialization.json.Json

object d_2 {
    @JvmField
    val a = Json { ignoreUnknownKeys = true }
}
