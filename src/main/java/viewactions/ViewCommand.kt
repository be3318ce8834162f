/*
 * Alias that makes the accessibility package's ViewCommand available in this package.
 */
package viewactions

typealias ViewCommand = accessibility.ViewCommand
