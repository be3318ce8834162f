package app.variant

/** The state of a variant: its descriptor pair and its metadata. */
class VariantState(val pair: InvalidDefaultPair, val decoder: ImageDecoder2)
