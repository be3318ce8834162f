/*
 * Value type for one attribute change: a name plus a nullable value.
 */
package attributes

data class AttributeMutation(val name: String, val value: Any?)
