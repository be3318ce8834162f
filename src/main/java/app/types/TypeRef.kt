/*
 * Open, empty base class that other classes extend as a type reference.
 */
package app.types

open class TypeRef
