/*
 * Concrete Variant that adds nothing to the base class.
 */
package app.variant

class FallbackVariant(state: VariantState) : Variant(state)
