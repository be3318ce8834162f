/*
 * Lets code refer to SymbolName by the name Name.
 */
package names

typealias Name = SymbolName
