/*
 * Runtime exception carrying one boolean flag and no message.
 */
package app.errors

class UnreachableException(val flag: Boolean) : RuntimeException()
