package encoderapi

/** Writes values of one type to an output. */
interface ValueEncoder<T> {
    fun encode(value: T, output: Any?)
}
