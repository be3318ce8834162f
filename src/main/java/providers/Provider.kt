package providers

/** Provides a value when asked. */
typealias Provider = ValueProvider

/** An int held as a state's value. */
class IntValue(@JvmField var value: Int)
