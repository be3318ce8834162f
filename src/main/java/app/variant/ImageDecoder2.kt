/*
 * Value type holding a decoder name, compared by that name.
 */
package app.variant

data class ImageDecoder2(val name: String)
