package requests

import shared.RequestAuth

/** Basic auth with a user and password. */
data class BasicAuth(val user: String, val password: String) : RequestAuth

/** A bearer token of the channel. */
data class ChannelTokenAuth(val channelId: String) : RequestAuth

/** A bearer token of the contact. */
data class ContactTokenAuth(val contactId: String) : RequestAuth

/** A token the app signs with its secret. */
object GeneratedAppToken : RequestAuth

/** A token the app signs with its secret for one channel. */
data class GeneratedChannelToken(val channelId: String) : RequestAuth

/** The headers that authorize a request, and the token they carry, if any. */
data class AuthHeaders(val headers: Map<String, String>, val authToken: String? = null)
