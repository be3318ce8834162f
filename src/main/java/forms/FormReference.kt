/*
 * Holds one form id string; being a plain class, it is compared by identity.
 */
package forms

class FormReference(val id: String)
