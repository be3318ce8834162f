/*
 * Groups the invalid/default pair with the decoder that a variant is built from.
 */
package app.variant

class VariantState(val pair: InvalidDefaultPair, val decoder: ImageDecoder2)
