/*
 * Holds a token string returned as a result.
 */
package installations

class TokenResult(val token: String)
