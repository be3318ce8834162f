/*
 * Interface converting one untyped value to another.
 */
package converters

interface ResponseConverter {
    fun convert(value: Any?): Any?
}
