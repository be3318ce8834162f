/*
 * An IllegalStateException with a fixed message that also stores a Boolean named expected.
 */
package errors

class UnreachableException(val expected: Boolean) : IllegalStateException("Unreachable code reached")
