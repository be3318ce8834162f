/*
 * Holds one untyped registered value in a Java-visible field.
 */
package app.lookup

class RegisteredItem(@JvmField val value: Any?)
