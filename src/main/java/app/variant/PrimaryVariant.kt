/*
 * Concrete Variant that adds nothing to the base class.
 */
package app.variant

class PrimaryVariant(state: VariantState) : Variant(state)
