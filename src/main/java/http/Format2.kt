package http

/** A call's response: status code and converted body. */
class Format2(val code: Int, val body: Any?)
