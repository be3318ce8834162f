/*
 * Writes a value of type T to an untyped output object.
 */
package encoderapi

interface ValueEncoder<T> {
    fun encode(value: T, output: Any?)
}
