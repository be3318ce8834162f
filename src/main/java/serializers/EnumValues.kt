/*
 * Holds an array of enum constants of any enum type.
 */
package serializers

class EnumValues(val values: Array<out Enum<*>>)
