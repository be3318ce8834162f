/*
 * A key and value pair, either of which may be null.
 */
package app.bridge3

class RegistryEntry(val key: Any?, val value: Any?)
