package observable

/** A value an observable hands to its observers. */
open class ObservedValue(val value: Any?)
