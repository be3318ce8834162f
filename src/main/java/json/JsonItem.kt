/*
 * A second name for JsonValue, with no code of its own.
 */
package json

typealias JsonItem = JsonValue
