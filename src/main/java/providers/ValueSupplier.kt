/*
 * Exposes the supply package's value supplier under this package.
 */
package providers

typealias ValueSupplier = supply.ValueSupplier
