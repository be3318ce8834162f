/*
 * Holds four untyped values as public fields, with no behaviour.
 */
package app.holders

class ObjectBundle(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?)
