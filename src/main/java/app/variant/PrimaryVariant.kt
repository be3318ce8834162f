package app.variant

/** The variant tried first. */
class PrimaryVariant(state: VariantState) : Variant(state)
