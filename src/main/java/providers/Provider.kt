/*
 * Aliases ValueProvider and boxes a mutable int.
 */
package providers

typealias Provider = ValueProvider

class IntValue(@JvmField var value: Int)
