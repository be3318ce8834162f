/*
 * Value wrapping a map of named options; two are equal when their maps are.
 */
package camera

data class ImplementationOptions(val options: Map<String, Any?>)
