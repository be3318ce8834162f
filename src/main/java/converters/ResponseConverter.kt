package converters

/** Converts a response body into a value. */
interface ResponseConverter {
    fun convert(value: Any?): Any?
}
