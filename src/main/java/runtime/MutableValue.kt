/*
 * Mutable box holding one value of type T.
 */
package runtime

class MutableValue<T>(var value: T)
