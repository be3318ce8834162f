package com.ixsafen.api.client.token.sdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * A object detailing URL specific to an SDKToken.
 *
 * @property baseUrl The base URL the SDK will use.
 * @property authUrl The auth URL the SDK will use.
 */
@Serializable
data class SDKTokenUrl(
    @SerialName("ixsafen_api_url") val baseUrl: String? = null,
    @SerialName("auth_url") val authUrl: String? = null
) : JavaSerializable
