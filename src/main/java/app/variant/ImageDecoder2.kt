package app.variant

/** The metadata of a variant: which image decoder reads it. */
data class ImageDecoder2(val name: String)
