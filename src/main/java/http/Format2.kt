/*
 * Holds a status code and an untyped body.
 */
package http

class Format2(val code: Int, val body: Any?)
