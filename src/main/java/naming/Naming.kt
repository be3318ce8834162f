/*
 * Makes the names types available in the naming package as Name and ClassId.
 */
package naming

typealias Name = names.SymbolName

typealias ClassId = names.ClassIdentifier
