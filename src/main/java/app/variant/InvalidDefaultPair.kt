/*
 * Pairs an invalid value with its default; either may be null.
 */
package app.variant

data class InvalidDefaultPair(val invalid: Any?, val default: Any?)
