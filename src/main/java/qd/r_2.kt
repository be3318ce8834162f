package qd

/** The result of a request: its HTTP status. */
class r_2(val status: Int) {
    /** Succeeded (2xx). */
    fun e(): Boolean = status in 200..299

    /** Refused by the server as a client error (4xx). */
    fun c(): Boolean = status in 400..499
}
