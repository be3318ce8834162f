/*
 * RequestAuth variants: basic credentials, channel or contact tokens, a generated app token and a
 * generated channel token; AuthHeaders pairs headers with an optional auth token.
 */
package requests

import shared.RequestAuth

data class BasicAuth(val user: String, val password: String) : RequestAuth

data class ChannelTokenAuth(val channelId: String) : RequestAuth

data class ContactTokenAuth(val contactId: String) : RequestAuth

object GeneratedAppToken : RequestAuth

data class GeneratedChannelToken(val channelId: String) : RequestAuth

data class AuthHeaders(val headers: Map<String, String>, val authToken: String? = null)
