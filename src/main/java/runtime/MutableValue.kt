package runtime

/** A value that can be replaced. */
class MutableValue<T>(var value: T)
