package app.variant

/** The variant used when the primary one fails. */
class FallbackVariant(state: VariantState) : Variant(state)
