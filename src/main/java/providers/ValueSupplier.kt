package providers

/** Supplies a value each time it is asked. */
typealias ValueSupplier = supply.ValueSupplier
