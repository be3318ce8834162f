/*
 * Wraps one string key; as a plain class, it is compared by identity, not by key.
 */
package formkeys

class FormFieldKey(val key: String)
