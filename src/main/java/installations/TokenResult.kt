package installations

/** An installation's auth token. */
class TokenResult(val token: String)
