package observable

/** A value an observable hands to its observers. */
class ObservedValue(val value: Any?)
